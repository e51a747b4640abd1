package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.animation.AnimationListener;
import com.solbelor.glengine3d.engine.animation.Animator;
import com.solbelor.glengine3d.engine.scene.node.Node;
import com.solbelor.glengine3d.engine.scene.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.ImageSprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.frame.Animation;
import com.solbelor.glengine3d.engine.scene.node.sprite.frame.Frame;
import com.solbelor.glengine3d.engine.scene.node.text.TextNode;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.PlayerRecord;
import com.solbelor.gnz.data.ZombieTable;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.guard.GuardStats;
import com.solbelor.gnz.battle.GiftBox;
import com.solbelor.gnz.mode.GameDifficulty;
import com.solbelor.gnz.mode.GameProgress;
import com.solbelor.gnz.online.score.ScoreReporter;
import com.solbelor.gnz.path.Cell;
import com.solbelor.gnz.path.PathTracker;
import com.solbelor.gnz.pathfinding.Route;
import com.solbelor.gnz.resource.Sounds;
import com.solbelor.gnz.resource.Textures;
import com.solbelor.gnz.util.SpriteFactory;
import com.solbelor.util.RandomUtil;

public class Zombie extends AnimatedSprite {
	
	
	public static final Animation ANIM_UP = new Animation(1);
	public static final Animation ANIM_LEFT = new Animation(2);
	public static final Animation ANIM_RIGHT = new Animation(3);
	public static final Animation ANIM_ATTACK_FIRST = new Animation(4);
	public static final Animation ANIM_ATTACK_LAST = new Animation(5);
	
	
	public static final Animation ANIM_ATTACK = new Animation(6);
	public static final Animation ANIM_DIE = new Animation(7, 3);
	public static final Animation ANIM_DIE_GUARD = new Animation(8);
	
	
	public static final String[] DEATH_FRAMES = SpriteFactory.frameNames(0, 7, "zombie_dead1");
	public static final String[] DEATH_FRAMES_2 = SpriteFactory.frameNames(0, 8, "zombie_dead2");
	public static final String[] DEATH_FRAMES_3 = SpriteFactory.frameNames(0, 8, "zombie_dead3");
	public static final String[] FAT_DEATH_FRAMES = SpriteFactory.frameNames(0, 7, "fat_zombie_dead");
	
	/**
	 * Pause in milliseconds after a knockback hit before the zombie walks again; SLOW_DELAY
	 * applies instead while stunned.
	 */
	protected static long NORMAL_DELAY = 240L;
	protected static long SLOW_DELAY = 1000L;
	
	
	public float health;
	public float damage;
	public float speed;
	public float reward;
	protected float baseSpeed;
	public int level;
	public int type;

	protected PathTracker pathTracker;
	protected Cell currentCell;

	protected AnimatedSprite fireEffect;
	protected AnimatedSprite goldEffect, bigGoldEffect;
	protected AnimatedSprite bloodEffect, bigBloodEffect;

	protected AnimatedSprite stunEffect;

	protected ImageSprite missText;
	protected ImageSprite critText;
	protected TextNode damageText;

	protected long deathTime = 0L;
	protected float alpha = 1.0F;
	protected int fadeCounter = 0;
	protected long lastHitTime = 0L;
	
	/**
	 * Minimum milliseconds between two attack hits while attacking.
	 */
	protected long attackCooldown = 1800L;
	protected boolean stunned = false;
	protected long retreatStartTime = 0L;
	protected boolean retreating = false;
	protected boolean blocked = false;
	/**
	 * 0 means no direction yet; 1 moves toward higher rows (down the screen), 2 toward lower
	 * columns, 3 toward higher columns.
	 */
	protected int state = 0;

	protected boolean dead = false;
	protected boolean attacking = false;
	protected boolean guarding = false;
	private boolean glowing = false;

	public boolean fastBoosted = false;
	public boolean tankBoosted = false;

	/**
	 * Built during field initialisation, before any stats are loaded, so it starts from health 0;
	 * syncHealth hands it the loaded value.
	 */
	protected Mover mover = new Mover(health, this);

	public Zombie(Frame[] frames) {
		super(frames);
		initDamageText();
		initMissText();
		initCritText();
		initFireEffect();
		initGoldEffects();
		initBloodEffects();
		initStunEffect();
		setFrameDelay(3);
	}

	/**
	 * setLevelAndType must come first, because loadStats indexes ZombieTable with level and type.
	 */
	@Override
	public void reset() {
		dead = false;
		attacking = false;
		guarding = false;
		fastBoosted = false;
		tankBoosted = false;
		setVisible(true);

		// The boost flags are already cleared here, so this paints white; rollMutations inside
		// loadStats may tint it again.
		refreshColor();
		loadStats();
		// Cleared so the next setState always differs and plays its animation.
		state = 0;
		lastHitTime = 0L;

		goldEffect.setVisible(false);
		bigGoldEffect.setVisible(false);
		fireEffect.setVisible(false);
		damageText.setVisible(false);
		critText.setVisible(false);

		stunned = false;
		retreatStartTime = 0L;
		retreating = false;
		blocked = false;
	}

	protected void initDamageText() {
		damageText = SpriteFactory.createText();
		addChild(damageText);
		damageText.setVisible(false);
	}

	protected void initMissText() {
		missText = new ImageSprite(Textures.get("miss"));
		addChild(missText);
		missText.setPosition(0.0F, 0.0F);
		missText.setVisible(false);
	}

	protected void initCritText() {
		critText = new ImageSprite(Textures.get("crit"));
		addChild(critText);
		critText.setPosition(0.0F, 30.0F);
		critText.setVisible(false);
	}

	protected void initFireEffect() {
		fireEffect = SpriteFactory.createAnimation(0, 8, "gurad_fire");
		addChild(fireEffect);
		fireEffect.translate(0.0F, 10.0F);
		fireEffect.setFrameDelay(4);
		fireEffect.setVisible(false);
		fireEffect.stop();
	}

	protected void initGoldEffects() {
		goldEffect = SpriteFactory.createAnimation(0, 8, "guard_gold");
		addChild(goldEffect);
		goldEffect.setPosition(0.0F, 0.0F);
		goldEffect.setFrameDelay(3);
		goldEffect.setVisible(false);

		bigGoldEffect = SpriteFactory.createAnimation(0, 9, "guard_gold_big");
		addChild(bigGoldEffect);
		bigGoldEffect.setPosition(0.0F, 0.0F);
		bigGoldEffect.setFrameDelay(3);
		bigGoldEffect.setVisible(false);
	}

	protected void initBloodEffects() {
		bloodEffect = SpriteFactory.createAnimation(0, 2, "zombie_blood");
		addChild(bloodEffect);
		bloodEffect.setPosition(-10.0F, 35.0F);
		bloodEffect.setFrameDelay(2);
		bloodEffect.setVisible(false);

		bigBloodEffect = SpriteFactory.createAnimation(0, 3, "zombie_blood_big");
		addChild(bigBloodEffect);
		bigBloodEffect.setPosition(-10.0F, 35.0F);
		bigBloodEffect.setFrameDelay(2);
		bigBloodEffect.setVisible(false);
	}

	protected void initStunEffect() {
		stunEffect = SpriteFactory.createAnimation(0, 4, "stun_effect");
		addChild(stunEffect);
		stunEffect.translate(0.0F, 20.0F);
		stunEffect.setFrameDelay(2);
		stunEffect.setVisible(false);
	}

	public void setMap(Route map) {
		pathTracker = new PathTracker(map);
	}

	// grid cells are 28 pixels, rows counted from the top of a 16-row field
	public void setGridPosition(int row, int col) {
		// For example, row 2, col 3 centres at (84, 392).
		setCenter(col * 28, (16 - row) * 28);
	}

	public void onHit(float damage, float gunX, boolean stun, boolean crit, boolean skipAnim) {
		mover.show();

		// -999 marks a hit without a position: no knockback and no blood
		if (!this.blocked && !this.retreating && gunX != -999.0F) {
			if (stun)
				startStun();
			else {
				startRetreat();
			}
		}

		if (gunX != -999.0F) {
			if (crit) {
				showCritText();
			}
			bloodEffect.setX(gunX);
			bloodEffect.setVisible(true);
			bloodEffect.playAnimation(new Animation(0));
		}

		// Health may go below zero; die then sets it to exactly 0.
		this.health -= damage;
		if (this.health <= 0.0F)
			die(skipAnim);
	}

	private void startStun() {
		this.stunned = true;
		startRetreat();
		refreshColor();
		stunEffect.setVisible(true);
	}

	public boolean isActive() {
		return isVisible() && !this.dead;
	}

	/**
	 * dead is set first so isActive is false inside resetState and the boost colour is not
	 * reapplied.
	 */
	public void die(boolean silent) {
		this.dead = true;
		this.deathTime = System.currentTimeMillis();
		this.health = 0.0F;

		resetState();
		showDamageText();
		// The reward is truncated to whole money, e.g. 12.7 pays 12.
		GameSceneLauncher.gameScene.addMoney((int)this.reward);

		// Silent kills still advance GameConfig.level but not the score, so they never trigger a
		// milestone.
		if (!silent) {
			GameConfig.score += 1;
		}
		GameConfig.level += 1;

		updateRewards();

		if (this.guarding)
			playAnimation(ANIM_DIE_GUARD);
		else {
			playAnimation(ANIM_DIE);
		}
		this.goldEffect.setVisible(true);

		GiftBox.spawnRandom(getCenterX(), getCenterY());
       Sounds.zombieDeadSound.play();
       
       // -1 switches the lifetime count off; it stops growing at 1500.
       if(PlayerRecord.zombiesKilled!=-1&&PlayerRecord.zombiesKilled<1500)
       {
    	   PlayerRecord.zombiesKilled++;
    	   if(PlayerRecord.zombiesKilled==1499)
    	      PlayerRecord.takeRewardCount++;
       }
	}

	/**
	 * costTable holds pairs whose even entries are ascending score thresholds, so the scan stops
	 * at the first larger one.
	 */
	private void updateRewards() {
		for (int i = 0; i < GameConfig.costTable.length / 2; i++)
			if (GameConfig.score == GameConfig.costTable[i * 2]) {
				GameSceneLauncher.gameScene.achievementPanel.show();
				GameSceneLauncher.gameScene.showAchievement(i);
				GameSceneLauncher.gameScene.addMoney(GameConfig.getMilestoneReward(i));
			} else if (GameConfig.score < GameConfig.costTable[i * 2])
				break;
		// after the table, every 100 kills from 300 on is another milestone
		for (int i = 0; GameConfig.score >= i * 100 + 300; i++)
			if (GameConfig.score == i * 100 + 300) {
				// With a 10-entry table there are 5 table milestones (0 to 4), so score 300 is
				// milestone 5 and 400 is milestone 6.
				int index = GameConfig.costTable.length / 2 + i;
				GameSceneLauncher.gameScene.achievementPanel.show();
				GameSceneLauncher.gameScene.showAchievement(index);
				GameSceneLauncher.gameScene.addMoney(GameConfig.getMilestoneReward(index));
			}
		// Reported after every counted kill once the score passes 4.
		if (GameConfig.score > 4)
			ScoreReporter.report(GameConfig.score);
	}

	private void showDamageText() {
		this.damageText.setText("+" + (int) this.reward + "$");
		playTextEffect(this.damageText, getCenterY() - 30.0F);
	}

	public void showMissText() {
		playTextEffect(this.missText, getCenterY());
	}

	public void showCritText() {
		// A pop still in progress is not restarted by a second crit.
		if (!this.critText.isVisible())
			playCritEffect(this.critText);
	}

	private void playTextEffect(final Node text, float startY) {
		// The text is unflipped so it reads the right way whatever flip it was left with.
		if (text.isFlipped())
			text.flip();
		text.setVisible(true);
		text.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		text.setAnimationListener(new AnimationListener()
		{
			@Override
			public void onComplete()
			{
				text.setVisible(false);
			}
		});
		// Over 30 steps the text rises from startY to 80 above the centre while fading to
		// transparent, then hides itself.
		Animator.getInstance().animatePosition(text, new int[] { 30 }, 
			new float[] { getCenterX(), startY, 
			getCenterX(), getCenterY() + 80.0F });
		Animator.getInstance().animateColor(text, new int[] { 30 }, new float[][] { 
		{ 1.0F, 1.0F, 1.0F, 1.0F }, 
		{ 1.0F, 1.0F, 1.0F, 0.0F } });
	}

	private void playCritEffect(final Node text) {
		if (text.isFlipped())
			text.flip();
		text.setVisible(true);
		text.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		text.setAnimationListener(new AnimationListener()
		{
			@Override
			public void onComplete()
			{
				text.setVisible(false);
			}
		});
		// Scales 0.4 to 1.2 to 1.0 and holds, over keyframes of 3, 7 and 10.
		Animator.getInstance().animateScale(text, new int[] { 3, 7, 10 }, new float[] { 0.4F, 1.2F, 1.0F, 1.0F });
	}

	public void resetState() {
		resetColor();
		exitBlock();
		setWhiteColor();
		this.stunEffect.setVisible(false);
	}

	public void refreshColorIfAlive() {
		if(isActive())
		{
		   setDeathColor();
		}
	}

	public void resetColor() {
		// The cyan block colour wins over any other tint, even on a dead zombie.
		if (isActive())
			refreshColor();
		if (this.blocked)
			setCyanColor();
	}

	public void showGuardFire() {
		this.guarding = true;
		this.fireEffect.setVisible(true);
	}

	public void setState(int newState) {
		if (this.state != newState) {
			this.state = newState;
			switch (this.state) {
			case 1:
				playAnimation(ANIM_RIGHT);

				break;
			case 2:
				playAnimation(ANIM_LEFT);
				enableGlow();
				break;
			case 3:
				playAnimation(ANIM_UP);
				disableGlow();
				break;
			}
		}
	}

	/**
	 * glowing tracks whether the sprite is flipped, so repeated calls flip it only once.
	 */
	public void enableGlow() {
		if (!this.glowing) {
			flip();
			this.glowing = true;
		}
	}

	public void disableGlow() {
		if (this.glowing) {
			flip();
			this.glowing = false;
		}
	}

	/**
	 * Matches against the second column of spawnCells; -1 when nothing matches, which selects the
	 * middle attack animation.
	 */
	protected int findLevelIndex(int cellValue) {
		for (int i = 0; i < LevelData.spawnCells.length; i++) {
			if (cellValue == LevelData.spawnCells[i][1])
				return i;
		}
		return -1;
	}

	public void startAttack(int cellValue) {
		this.attacking = true;
		this.levelIndex = findLevelIndex(cellValue);
		selectAttackAnim();
		ParticleSpawner.spawn(this.levelIndex);
	}

	protected void onAttackHit() {
		this.lastHitTime = System.currentTimeMillis();
		GuardStats.onAttack(this);
		ParticleSpawner.spawn(this.levelIndex);
	}

	protected void checkAttackCooldown() {
		// lastHitTime is 0 after reset, so the first check after an attack starts hits at once.
		if (System.currentTimeMillis() - this.lastHitTime > this.attackCooldown)
			onAttackHit();
	}

	public boolean isAttacking() {
		// This checks the playing animation, not the attacking flag, so clearAttackFlag only
		// clears during an attack animation.
		return (getAnimation() == ANIM_ATTACK) || (getAnimation() == ANIM_ATTACK_FIRST) || (getAnimation() == ANIM_ATTACK_LAST);
	}

	protected int levelIndex;

	protected void selectAttackAnim() {
		if (this.levelIndex == 0) {
			playAnimation(ANIM_ATTACK_FIRST);
			disableGlow();
		} else if (this.levelIndex == LevelData.spawnCells.length - 1) {
			playAnimation(ANIM_ATTACK_LAST);
			enableGlow();
		} else
			playAnimation(ANIM_ATTACK);
	}

	public void updateLogic() {
		if (isActive()) {
			this.mover.update(this.health);
			if (this.bloodEffect.isAnimationFinished()) {
				this.bloodEffect.setVisible(false);
			}
			if (this.bigBloodEffect.isAnimationFinished()) {
				this.bigBloodEffect.setVisible(false);
			}
			long delay = this.stunned ? SLOW_DELAY : NORMAL_DELAY;
			// A blocked zombie stays in retreat until the block ends, whatever the delay.
			if ((System.currentTimeMillis() - this.retreatStartTime > delay) && (this.retreating) && (!this.blocked)) {
				endRetreat();
			}
			updateMovement();
			if (this.attacking)
				checkAttackCooldown();
			if (this.fireEffect.isAnimationFinished())
				this.guarding = false;
		} else {
			this.bloodEffect.setVisible(false);
			this.bigBloodEffect.setVisible(false);
			this.mover.hide();
			if (isAnimationFinished()) {
				this.goldEffect.setVisible(false);

				// A zombie that died while guarding is recycled as soon as its death animation
				// ends, without the 30 second wait.
				if ((isDeathTimedOut()) || (this.guarding)) {
					this.guarding = false;
					removeFromParent();
					HitChecker.recycle(this);

					// Fade fields are restored here because a recycled zombie is reused.
					this.deathTime = 0L;
					this.alpha = 1.0F;
					this.fadeCounter = 0;
				}
			}
		}

		if (this.fireEffect.isVisible()) {
			if (this.fireEffect.isAnimationFinished()) {
				this.fireEffect.setVisible(false);
			}
		}
	}

	// fades the corpse out and reports true 30 seconds after death
	protected boolean isDeathTimedOut() {
		// Fading starts after 20 calls; alpha then steps 0.8, 0.6, 0.4, 0.2 and reaches about 0 on
		// call 25.
		this.fadeCounter += 1;
		if (this.fadeCounter > 20) {
			this.alpha -= 0.2F;
			setColor(1.0F, 1.0F, 1.0F, this.alpha);
		}
		return (this.deathTime > 0L) && (System.currentTimeMillis() - this.deathTime > 30000L);
	}

	/**
	 * speed is the distance per update; state 0 does not move.
	 */
	public void moveByState() {
		switch (this.state) {
		case 1:
			translate(0.0F, -this.speed);
			break;
		case 2:
			translate(-this.speed, 0.0F);
			break;
		case 3:
			translate(this.speed, 0.0F);
		}
	}

	public void updateMovement() {
		if ((!this.blocked) && (this.pathTracker != null) && (!this.attacking)) {
			if (this.pathTracker.needsFirstCell()) {
				this.currentCell = this.pathTracker.nextCell();
			} else if (this.pathTracker.isLastSegment()) {
				if (canReachNext()) {
					this.pathTracker.stop();
					// The last cell's column is the value findLevelIndex looks up.
					startAttack(this.pathTracker.getLastCell().col);
				}
			} else if (canMoveToTarget()) {
				Cell newCell = this.pathTracker.nextCell();
				onCellChanged(this.currentCell, newCell);
				this.currentCell = newCell;
			}

			if (!this.pathTracker.isStopped())
				moveByState();
		}
	}

	public void onCellChanged(Cell oldCell, Cell newCell) {
		// Only a step of one row down or one column sideways changes direction; any other step
		// keeps the current state.
		if ((newCell.col == oldCell.col) && (newCell.row - oldCell.row == 1))
			setState(1);
		if (newCell.row == oldCell.row) {
			if (newCell.col - oldCell.col == 1)
				setState(3);
			if (newCell.col - oldCell.col == -1)
				setState(2);
		}
	}

	/**
	 * True once the sprite has reached or passed the current cell in its direction of travel;
	 * always false in state 0.
	 */
	public boolean canMoveToTarget() {
		if (this.currentCell != null) {
			float targetX = this.currentCell.col * 28;
			float targetY = (16 - this.currentCell.row) * 28;
			switch (this.state) {
			case 1:
				return getY() <= targetY;
			case 2:
				return getX() <= targetX;
			case 3:
				return getX() >= targetX;
			}
		}
		return false;
	}

	public boolean canReachNext() {
		Cell nextCell = this.pathTracker.getLastCell();
		float targetX = nextCell.col * 28;
		float targetY = (16 - nextCell.row) * 28;
		switch (this.state) {
		case 1:
			return getY() <= targetY;
		case 2:
			return getX() <= targetX;
		case 3:
			return getX() >= targetX;
		}
		return false;
	}

	public void enterBlock() {
		// baseSpeed is kept, so exitBlock restores the speed including any boost.
		this.speed = 0.0F;
		this.blocked = true;
		clearAttackFlag();
		pause();
		setCyanColor();
	}

	public void exitBlock() {
		this.speed = this.baseSpeed;
		this.blocked = false;
		clearAttackFlag();
		resume();
		refreshColor();
	}

	private void clearAttackFlag() {
		if (isAttacking())
			this.attacking = false;
	}

	public void startRetreat() {
		this.retreating = true;
		this.retreatStartTime = System.currentTimeMillis();
		this.speed = 0.0F;
		clearAttackFlag();
		pause();
		setRedColor();
	}

	public void endRetreat() {
		if (this.stunned)
			this.stunEffect.setVisible(false);
		this.stunned = false;
		this.retreating = false;
		this.speed = this.baseSpeed;
		clearAttackFlag();
		resume();
		refreshColor();
	}

	protected void loadStats() {
		// Each table row holds health, damage, speed, reward, fast chance and tank chance, the
		// chances in percent.
		this.health = ZombieTable.table[this.type][this.level][0];
		this.damage = ZombieTable.table[this.type][this.level][1];
		this.speed = ZombieTable.table[this.type][this.level][2];
		this.reward = ZombieTable.table[this.type][this.level][3];
		rollMutations((int) ZombieTable.table[this.type][this.level][4], (int) ZombieTable.table[this.type][this.level][5]);

		// Taken after rollMutations so blocks and retreats restore the boosted speed.
		this.baseSpeed = this.speed;
	}

	

	protected void rollMutations(int fastChance, int tankChance) {
		// No mutations on difficulty and level 0 during rounds 0 to 2.
		if ((GameDifficulty.level <= 0) && (GameProgress.level <= 0) && (GameProgress.round < 3))
			return;
		if (RandomUtil.nextInt(100) < fastChance) {
			// For example, damage 10 becomes 35, speed doubles and health halves.
			this.damage = (this.damage * 3.0F + 5.0F);
			this.speed *= 2.0F;
			this.health *= 0.5F;
			this.fastBoosted = true;
			setDarkRedColor();
		} else if (RandomUtil.nextInt(100) < tankChance) {
			this.damage = (this.damage * 3.0F + 5.0F);
			this.speed *= 0.5F;
			// For example, health 100 becomes 320.
			this.health = (this.health * 3.0F + 20.0F);
			this.tankBoosted = true;
			setBlueColor();
		}
	}

	private void refreshColor() {
		// Fast outranks tank; neither means white.
		if (this.fastBoosted)
			setDarkRedColor();
		else if (this.tankBoosted)
			setBlueColor();
		else
			setWhiteColor();
	}

	private void setWhiteColor() {
		setColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void setRedColor() {
		setColor(0.8F, 0.0F, 0.0F, 1.0F);
	}

	private void setCyanColor() {
		setColor(0.36F, 0.77F, 0.83F, 1.0F);
	}

	private void setDarkRedColor() {
		setColor(0.6F, 0.0F, 0.0F, 1.0F);
	}

	private void setBlueColor() {
		setColor(0.12F, 0.77F, 0.83F, 1.0F);
	}

	private void setDeathColor() {
		setColor(0.8F, 0.0F, 0.0F, 1.0F);
	}

	/**
	 * Call after loadStats so the mover tracks the loaded health.
	 */
	public void syncHealth() {
		this.mover.reset(this.health);
	}

	public void setLevelAndType(int levelIndex, int typeIndex) {
		this.level = levelIndex;
		this.type = typeIndex;
	}
}
