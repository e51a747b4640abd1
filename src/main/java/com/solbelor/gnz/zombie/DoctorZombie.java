package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.scene.node.sprite.state.SpriteState;
import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.ui.SpriteUtil;

public class DoctorZombie extends BaseZombie
{
	public static final SpriteState smokeState = new SpriteState(9);
	
	public boolean smokeShown = false;
	
	public DoctorZombie(StateFrames[] sprites)
	{
		super(sprites);
		
		addState(new StateFrames(SpriteUtil.loadNamedSpriteRange(0, 4, "smoke_c"), smokeState));
	}
	
	/**
	 * While the smoke plays, hits are ignored entirely, so no damage is taken until the zombie
	 * reappears.
	 */
	@Override
	public void onHit(float damage, float chance, boolean isRail, boolean isRock, boolean critical)
	{	
		// the first hit while walking only sets off the smoke, no damage is taken
		if (!smokeShown && !attacking && health > 0)
		{
			setState(smokeState);
			smokeShown = true;
		}
		else if (getState() != smokeState)
		{
			healthBar.show();
			health -= damage;
			 
			if (health <= 0)
			{
				die(critical);
			}
		}
	}
	
	@Override
	public void reset()
	{
		super.reset();
		
		smokeShown = false;
	}

	@Override
	public void updateLogic()
	{
		if (isActive())
		{
			healthBar.setValue(health);
		
			if (hurtEffect.isFinished())
			{
				hurtEffect.setVisible(false);
			}
			if (critEffect.isFinished())
			{
				critEffect.setVisible(false);
			}	

			if (getState() == smokeState)
			{
				// once the smoke is over, reappear at a random spot and attack
				if (isFinished())
				{
					float[] spawnPoint = LevelData.randomSpawnPoint();
					moveTo(spawnPoint[0], spawnPoint[1]);
					startAttack(target.getPosition().y);
				}
			}
			else
			{
				updateMovement();
			}

			if (attacking)
			{
				checkAttackCooldown();
			}
			
			if (fireEffect.isFinished())
			{
				guarding = false;
			}
		}
		else
		{
			hurtEffect.setVisible(false);
			critEffect.setVisible(false);

			healthBar.hide();
			
			// Once the death animation ends, the shadow hides. The zombie is removed and its fade
			// fields are reset when its death times out or guarding is set.
			if (isFinished())
			{
				shadow.setVisible(false);

				if (isDeathTimedOut() || guarding)
				{
					guarding = false;
					detach();
					HitChecker.remove(this);
					deathTime = 0;
					alpha = 1;
					fadeCounter = 0;
				}
			}
		}
	}
	
	@Override
	public void die(boolean critical)
	{
		super.die(critical);
		
		// The task counter advances only below 40, not at -1, and only for this task. The reward
		// count rises once, on the step from 38 to 39.
		if (SaveData.doctorsKilled < 40 && SaveData.doctorsKilled != -1 && SaveData.item2Task.equals("KILL_DOCTOR_TASK"))
		{
			SaveData.doctorsKilled++;
			
			if (SaveData.doctorsKilled == 39)
			{
				SaveData.takeRewardCount++;
			}
		}
	}
	
	/**
	 * Overrides the table health for game modes 1 and 2. Other modes keep the table value.
	 */
	@Override
	public void startStun()
	{
		if (GameConfig.gameMode == 1)
		{
			health = 44.0f;
		}
		
		if (GameConfig.gameMode == 2)
		{
			health = 70.0f;
		}
	}
}
