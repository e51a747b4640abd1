package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.ad.MathUtil;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.data.ZombieData;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.level.GiftBox;
import com.solbelor.gnz.path.Path;
import com.solbelor.gnz.path.PathNode;
import com.solbelor.gnz.path.PathWrapper;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.DailyTask;
import com.solbelor.gnz.ui.elements.ComboEff;
import com.solbelor.gnz.util.Utils;

/**
 * A zombie: walks its path to the wall, attacks it, and dies when its life runs out. ZombiePool
 * builds it from eight sequences tagged with the ACTION_* constants and recycles it.
 */
public class Zombie extends AnimitedSprite2D {
	
	
	public static final Action ACTION_WALK_LEFT = new Action(1);
	public static final Action ACTION_WALK_RIGHT = new Action(2);
	public static final Action ACTION_WALK_FRONT = new Action(3);
	public static final Action ACTION_ATTACK_LEFT = new Action(4);
	public static final Action ACTION_ATTACK_RIGHT = new Action(5);
	public static final Action ACTION_ATTACK_FRONT = new Action(6);
	public static final Action ACTION_DEAD = new Action(7);
	public static final Action ACTION_FIRE_DEAD = new Action(8);
	
	
	public static final String[] DEAD1 = Utils.getNamesArray(0, 7, "zombie_dead1");
	public static final String[] DEAD2 = Utils.getNamesArray(0, 8, "zombie_dead2");
	public static final String[] DEAD3 = Utils.getNamesArray(0, 8, "zombie_dead3");
	public static final String[] FAT_ZOMBIE_DEAD = Utils.getNamesArray(0, 7, "fat_zombie_dead");
	
	/**
	 * Pause in milliseconds after a knockback hit before the zombie walks again; SLOW_DELAY
	 * applies instead while stunned.
	 */
	protected static long NORMAL_DELAY = 240L;
	protected static long SLOW_DELAY = 1000L;

	/** Frame frequency that holds the current image: used for a frozen or finished zombie. */
	private static final int HOLD_FRAME = 1000000;
	
	
	public float life;
	public float damage;
	public float speed;
	public float earning;
	protected float _speedNormal;
	public int zone;
	public int type;

	protected PathWrapper _path;
	protected PathNode _currentNode;

	protected ZombieBlood _blood;

	protected AnimitedSprite2D bloodEffect;

	protected AnimitedSprite2D stunEffect;

	protected Sprite2D missText;
	protected Sprite2D critText;
	protected TextSprite moneyText;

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

	public boolean _isDead = false;
	protected boolean attacking = false;
	protected boolean targeted = false;
	private boolean flipped = false;
	private boolean deathShown = false;

	public boolean rageBoosted = false;
	public boolean despairBoosted = false;

	/** Index in MapData.WALL_POINT_GRID of the wall point being attacked, or -1. */
	protected int wallPointIndex = -1;

	public Zombie(FrameSequence2D[] sequences) {
		super(sequences);
		initMoneyText();
		initMissText();
		initCritText();
		initBloodEffects();
		initStunEffect();
		setFrameFrequent(3);
	}

	/**
	 * setType must come first, because setBaseData indexes ZombieData with zone and type.
	 */
	@Override
	public void reset() {
		_isDead = false;
		attacking = false;
		targeted = false;
		deathShown = false;
		rageBoosted = false;
		despairBoosted = false;
		setVisible(true);
		setFrameFrequent(3);
		_path = null;
		_currentNode = null;
		wallPointIndex = -1;

		// The boost flags are already cleared here, so this paints white; mutate inside
		// setBaseData may tint it again.
		refreshColor();
		setBaseData();
		// Cleared so the next setDirection always differs and plays its animation.
		state = 0;
		lastHitTime = 0L;

		moneyText.setVisible(false);
		missText.setVisible(false);
		critText.setVisible(false);
		bloodEffect.setVisible(false);
		stunEffect.setVisible(false);

		stunned = false;
		retreatStartTime = 0L;
		retreating = false;
		blocked = false;
		deathTime = 0L;
		alpha = 1.0F;
		fadeCounter = 0;
	}

	protected void initMoneyText() {
		moneyText = Utils.createGoldenNumSprite();
		addChild(moneyText);
		moneyText.setVisible(false);
	}

	protected void initMissText() {
		missText = new Sprite2D(ResourcesManager.get("miss"));
		addChild(missText);
		missText.setVisible(false);
	}

	protected void initCritText() {
		critText = new Sprite2D(ResourcesManager.get("crit"));
		addChild(critText);
		critText.move(0.0F, 30.0F);
		critText.setVisible(false);
	}

	protected void initBloodEffects() {
		bloodEffect = Utils.createOnceAnimited(0, 2, "zombie_blood");
		addChild(bloodEffect);
		bloodEffect.move(-10.0F, 35.0F);
		bloodEffect.setFrameFrequent(2);
		bloodEffect.setVisible(false);
	}

	protected void initStunEffect() {
		stunEffect = Utils.createSimpleAnimited(0, 4, "stun_effect");
		addChild(stunEffect);
		stunEffect.move(0.0F, 20.0F);
		stunEffect.setFrameFrequent(2);
		stunEffect.setVisible(false);
	}

	public void setPath(Path path) {
		_path = new PathWrapper(path);
	}

	/** Puts the zombie's centre on the centre of the grid cell (row 0 is the top row). */
	public void setGridPosition(int row, int col) {
		float[] xy = new float[2];
		MapData.locate2xy(row, col, xy);
		moveTo(xy[0], xy[1]);
	}

	public void setType(int pType, int pZone) {
		type = pType;
		zone = pZone;
	}

	/**
	 * Table columns: life, damage, speed, earning, rage rate, despair rate.
	 */
	protected void setBaseData() {
		float[] data = ZombieData.ZOMBIE_DATA[zone][type];
		life = data[ZombieData.INDEX_BLOOD];
		damage = data[ZombieData.INDEX_POWER];
		speed = data[ZombieData.INDEX_SPEED];
		earning = data[ZombieData.INDEX_GOLD];
		mutate((int) data[ZombieData.INDEX_RAGE], (int) data[ZombieData.INDEX_DESPAIR]);

		// Taken after mutate so blocks and retreats restore the boosted speed.
		_speedNormal = speed;
	}

	/**
	 * Health bar sized to the current life; ZombiePool calls it after scaling life.
	 */
	public void setBloodBar() {
		if (_blood == null) {
			_blood = new ZombieBlood(life, this);
		}
		_blood.setMaxBlood(life);
		_blood.hide();
	}

	/**
	 * -999 as the angle marks a hit without a bullet: no knockback and no blood. isGuard marks
	 * damage from a guard, which kills without counting toward the shot's combo.
	 */
	public void hurt(float hurt, float angle, boolean isStun, boolean isCrit, boolean isGuard) {
		if (_blood != null) {
			_blood.show();
		}

		if (!this.blocked && !this.retreating && angle != -999.0F) {
			if (isStun)
				startStun();
			else {
				startRetreat();
			}
		}

		if (angle != -999.0F) {
			if (isCrit) {
				showCritText();
			}
			bloodEffect.setVisible(true);
		}

		// Life may go below zero; dead then sets it to exactly 0.
		this.life -= hurt;
		if (this.life <= 0.0F)
			dead(isGuard);
	}

	private void startStun() {
		this.stunned = true;
		startRetreat();
		stunEffect.setVisible(true);
	}

	public boolean isAlive() {
		return isVisible() && !this._isDead;
	}

	/**
	 * _isDead is set first so isAlive is false inside resetState and the boost colour is not
	 * reapplied.
	 */
	public void dead(boolean isGuard) {
		this._isDead = true;
		this.deathTime = System.currentTimeMillis();
		this.life = 0.0F;
		this.targeted = false;

		resetState();
		if (_blood != null) {
			_blood.hide();
		}
		showMoneyText();
		// The earning is truncated to whole coins, e.g. 12.7 pays 12.
		App.game.stage.calCoins((int) this.earning);

		// Guard kills count for the stage but not toward the combo of one aim.
		GameData.zombieKilledInStage += 1;
		if (!isGuard) {
			GameData.zombieKilledInOneShoot += 1;
			if (GameData.zombieKilledInOneShoot > 1) {
				ComboEff.showCombo(GameData.zombieKilledInOneShoot);
			}
		}

		updateRewards();

		setAction(ACTION_DEAD);

		GiftBox.show(centerX(), centerY());
		Audios.zombieDead.play();

		// -1 marks a daily task already rewarded; the count stops at the goal.
		if (GameStoreData.kill_zombies_num != -1 && GameStoreData.kill_zombies_num < DailyTask.KILL_ZOMBIES) {
			GameStoreData.kill_zombies_num++;
			if (GameStoreData.kill_zombies_num == DailyTask.KILL_ZOMBIES) {
				GameStoreData.take_reward_count++;
			}
		}
	}

	/**
	 * Each kill count of GameData's consecutive-kill table, e.g. the 10th kill of the stage, shows
	 * its bonus once.
	 */
	private void updateRewards() {
		for (int i = 0; GameData.getConsecutiveKillCount(i) <= GameData.zombieKilledInStage; i++) {
			if (GameData.getConsecutiveKillCount(i) == GameData.zombieKilledInStage) {
				App.game.stage.updateKilledZombie(i);
			}
		}
	}

	private void showMoneyText() {
		this.moneyText.setText("+" + (int) this.earning + "$");
		playTextEffect(this.moneyText, centerY() - 30.0F);
	}

	public void showMiss() {
		playTextEffect(this.missText, centerY());
	}

	public void showCritText() {
		// A pop still in progress is not restarted by a second crit.
		if (!this.critText.isVisible())
			playCritEffect(this.critText);
	}

	private void playTextEffect(final BaseNode2D text, float startY) {
		// The text is unflipped so it reads the right way whatever flip it was left with.
		if (text.isFlipX())
			text.flipXSelf();
		text.setVisible(true);
		text.setRGBA(1.0F, 1.0F, 1.0F, 1.0F);
		text.whenAnimationEnd(new AnimationEndListener()
		{
			@Override
			public void onAnimationEnd()
			{
				text.setVisible(false);
			}
		});
		// Over 30 steps the text rises from startY to 80 above the centre while fading to
		// transparent, then hides itself.
		Animation.getInstance().executeMove(text, new int[] { 30 }, 
			new float[] { centerX(), startY, 
			centerX(), centerY() + 80.0F });
		Animation.getInstance().executeColor(text, new int[] { 30 }, new float[][] { 
		{ 1.0F, 1.0F, 1.0F, 1.0F }, 
		{ 1.0F, 1.0F, 1.0F, 0.0F } });
	}

	private void playCritEffect(final BaseNode2D text) {
		if (text.isFlipX())
			text.flipXSelf();
		text.setVisible(true);
		text.setRGBA(1.0F, 1.0F, 1.0F, 1.0F);
		text.whenAnimationEnd(new AnimationEndListener()
		{
			@Override
			public void onAnimationEnd()
			{
				text.setVisible(false);
			}
		});
		// Scales 0.4 to 1.2 to 1.0 and holds, over keyframes of 3, 7 and 10.
		Animation.getInstance().executeScale(text, new int[] { 3, 7, 10 }, new float[] { 0.4F, 1.2F, 1.0F, 1.0F });
	}

	public void resetState() {
		resetColor();
		exitBlock();
		this.stunEffect.setVisible(false);
	}

	public void resetColor() {
		// The cyan block colour wins over any other tint, even on a dead zombie.
		if (isAlive())
			refreshColor();
		if (this.blocked)
			setCyanColor();
	}

	/**
	 * A guard's fire: a zombie already killed by the blast burns instead of falling.
	 */
	public void burn() {
		if (this._isDead) {
			setAction(ACTION_FIRE_DEAD);
		}
	}

	/** Marked while a dragged guard's alert circle covers it. */
	public void targeted() {
		this.targeted = true;
		refreshColor();
	}

	public void unTargeted() {
		this.targeted = false;
		resetColor();
	}

	/** Ghost King: the zombie stands still until unTreeze. */
	public void freeze() {
		enterBlock();
	}

	public void unTreeze() {
		exitBlock();
	}

	public void setDirection(int newState) {
		if (this.state != newState) {
			this.state = newState;
			switch (this.state) {
			case 1:
				setAction(ACTION_WALK_FRONT);
				unflip();
				break;
			case 2:
				setAction(ACTION_WALK_LEFT);
				flip();
				break;
			case 3:
				setAction(ACTION_WALK_RIGHT);
				unflip();
				break;
			}
		}
	}

	/**
	 * Left uses the right-facing frames mirrored; flipped tracks the mirror, so repeated calls
	 * flip it only once.
	 */
	public void flip() {
		if (!this.flipped) {
			flipXSelf();
			this.flipped = true;
		}
	}

	public void unflip() {
		if (this.flipped) {
			flipXSelf();
			this.flipped = false;
		}
	}

	/**
	 * The wall point is looked up in MapData.WALL_POINT_GRID; -1 when none matches, which shows
	 * no smoke.
	 */
	protected int findWallPointIndex(int row, int col) {
		for (int i = 0; i < MapData.WALL_POINT_GRID.length; i++) {
			if (row == MapData.WALL_POINT_GRID[i][0] && col == MapData.WALL_POINT_GRID[i][1])
				return i;
		}
		return -1;
	}

	public void startAttack(int row, int col) {
		this.attacking = true;
		this.wallPointIndex = findWallPointIndex(row, col);
		selectAttackAnim();
	}

	protected void onAttackHit() {
		this.lastHitTime = System.currentTimeMillis();
		SpecialSkills.doSpcialWallEffect(this);
		if (this.wallPointIndex != -1) {
			EffectManager.showSmokeAt(this.wallPointIndex);
		}
	}

	protected void checkAttackCooldown() {
		// lastHitTime is 0 after reset, so the first check after an attack starts hits at once.
		if (System.currentTimeMillis() - this.lastHitTime > this.attackCooldown)
			onAttackHit();
	}

	protected void selectAttackAnim() {
		if (this.state == 2) {
			setAction(ACTION_ATTACK_LEFT);
		} else if (this.state == 3) {
			setAction(ACTION_ATTACK_RIGHT);
		} else
			setAction(ACTION_ATTACK_FRONT);
	}

	public void update() {
		if (isAlive()) {
			if (_blood != null) {
				_blood.update(this.life);
			}
			long delay = this.stunned ? SLOW_DELAY : NORMAL_DELAY;
			// A blocked zombie stays in retreat until the block ends, whatever the delay.
			if ((System.currentTimeMillis() - this.retreatStartTime > delay) && (this.retreating) && (!this.blocked)) {
				endRetreat();
			}
			updateMovement();
			if (this.attacking && !this.retreating && !this.blocked)
				checkAttackCooldown();
		} else if (this._isDead) {
			this.bloodEffect.setVisible(false);
			// The death sequence plays once and its last image stays.
			if (!this.deathShown && isLastFrame()) {
				this.deathShown = true;
				setFrameFrequent(HOLD_FRAME);
			}
			if (this.deathShown) {
				// A burnt zombie is recycled as soon as its death animation ends, without the 30
				// second wait.
				if ((isDeathTimedOut()) || (getCurrentAction() == ACTION_FIRE_DEAD)) {
					removeSelf();
					ZombiePool.free(this);
				}
			}
		}
	}

	// fades the corpse out and reports true 30 seconds after death
	protected boolean isDeathTimedOut() {
		// Fading starts after 20 calls; alpha then steps 0.8, 0.6, 0.4, 0.2 and reaches about 0 on
		// call 25.
		this.fadeCounter += 1;
		if (this.fadeCounter > 20 && this.alpha > 0) {
			this.alpha -= 0.2F;
			setRGBA(1.0F, 1.0F, 1.0F, Math.max(this.alpha, 0));
		}
		return (this.deathTime > 0L) && (System.currentTimeMillis() - this.deathTime > 30000L);
	}

	/**
	 * speed is the distance per update; state 0 does not move.
	 */
	public void moveByState() {
		switch (this.state) {
		case 1:
			move(0.0F, -this.speed);
			break;
		case 2:
			move(-this.speed, 0.0F);
			break;
		case 3:
			move(this.speed, 0.0F);
		}
	}

	public void updateMovement() {
		if ((!this.blocked) && (!this.retreating) && (this._path != null) && (!this.attacking)) {
			if (this._path.isFirstNode()) {
				this._currentNode = this._path.getNextNode();
			} else if (this._path.isLastNode()) {
				if (canReach(this._path.getLastNode())) {
					this._path.over();
					PathNode last = this._path.getLastNode();
					// The last node is a wall point; its index places the smoke.
					startAttack(last.row, last.col);
				}
			} else if (canReach(this._currentNode)) {
				PathNode newNode = this._path.getNextNode();
				onNodeChanged(this._currentNode, newNode);
				this._currentNode = newNode;
			}

			if (!this._path.isOver())
				moveByState();
		}
	}

	public void onNodeChanged(PathNode oldNode, PathNode newNode) {
		// Only a step of one row down or one column sideways changes direction; any other step
		// keeps the current state.
		if ((newNode.col == oldNode.col) && (newNode.row - oldNode.row == 1))
			setDirection(1);
		if (newNode.row == oldNode.row) {
			if (newNode.col - oldNode.col == 1)
				setDirection(3);
			if (newNode.col - oldNode.col == -1)
				setDirection(2);
		}
	}

	/**
	 * True once the centre has reached or passed the node's centre in the direction of travel;
	 * always false in state 0.
	 */
	public boolean canReach(PathNode node) {
		if (node != null) {
			float[] target = new float[2];
			MapData.locate2xy(node.row, node.col, target);
			switch (this.state) {
			case 1:
				return centerY() <= target[1];
			case 2:
				return centerX() <= target[0];
			case 3:
				return centerX() >= target[0];
			}
		}
		return false;
	}

	public void enterBlock() {
		// _speedNormal is kept, so exitBlock restores the speed including any boost.
		this.speed = 0.0F;
		this.blocked = true;
		setFrameFrequent(HOLD_FRAME);
		setCyanColor();
	}

	public void exitBlock() {
		if (this.blocked && !this.deathShown) {
			setFrameFrequent(3);
		}
		this.speed = this._speedNormal;
		this.blocked = false;
		refreshColor();
	}

	public void startRetreat() {
		this.retreating = true;
		this.retreatStartTime = System.currentTimeMillis();
		this.speed = 0.0F;
		setRedColor();
	}

	public void endRetreat() {
		if (this.stunned)
			this.stunEffect.setVisible(false);
		this.stunned = false;
		this.retreating = false;
		this.speed = this._speedNormal;
		refreshColor();
	}

	/**
	 * No mutations on the first difficulty in the first zone's levels 1 to 3. Otherwise a rage
	 * roll, then a despair roll, each a percent chance.
	 */
	protected void mutate(int rageRate, int despairRate) {
		if ((LevelManager.currentHardIndex <= 0) && (NormalLevelManager.currentZoneIndex <= 0)
				&& (NormalLevelManager.currentLevelIndex < 3))
			return;
		if (MathUtil.getRandom(100) < rageRate) {
			// For example, damage 10 becomes 35, speed doubles and life halves.
			this.damage = (this.damage * 3.0F + 5.0F);
			this.speed *= 2.0F;
			this.life *= 0.5F;
			this.rageBoosted = true;
			setDarkRedColor();
		} else if (MathUtil.getRandom(100) < despairRate) {
			this.damage = (this.damage * 3.0F + 5.0F);
			this.speed *= 0.5F;
			// For example, life 100 becomes 320.
			this.life = (this.life * 3.0F + 20.0F);
			this.despairBoosted = true;
			setBlueColor();
		}
	}

	private void refreshColor() {
		// Targeted outranks rage, rage outranks despair; none means white.
		if (this.targeted)
			setRedColor();
		else if (this.rageBoosted)
			setDarkRedColor();
		else if (this.despairBoosted)
			setBlueColor();
		else
			setWhiteColor();
	}

	private void setWhiteColor() {
		setRGBA(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void setRedColor() {
		setRGBA(0.8F, 0.0F, 0.0F, 1.0F);
	}

	private void setCyanColor() {
		setRGBA(0.36F, 0.77F, 0.83F, 1.0F);
	}

	private void setDarkRedColor() {
		setRGBA(0.6F, 0.0F, 0.0F, 1.0F);
	}

	private void setBlueColor() {
		setRGBA(0.12F, 0.77F, 0.83F, 1.0F);
	}
}
