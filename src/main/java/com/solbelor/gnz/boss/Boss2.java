/*
 * A boss that bobs between y 300 and 350 and, on each cooldown, attacks with either a beam or a
 * pair of missile launch effects. The cooldown draws the attack choice and enters attack. A second
 * timer returns the boss to idle 1000 ticks after either attack begins. The beam is restarted when
 * the body's attack animation finishes, and each missile effect fires a missile and hides itself
 * when its animation finishes. Dying stops both timers, runs 2000 ticks of particles and flash,
 * then shows the die frame.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.core.graph.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.Animation;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.AnimationKey;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.AnimationListener;
import com.solbelor.glengine3d.core.time.Clock;
import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.util.RandomUtil;
import com.solbelor.gnz.boss.attack.Boss2LightAttack;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.game.scene.GameScene;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class Boss2 extends Boss
{
    private static final AnimationKey idleAnim = new AnimationKey(1);

    private static final AnimationKey attackAnim = new AnimationKey(2);

    private static final AnimationKey dieAnim = new AnimationKey(3);

    private Timer cooldown;

    private Timer missileTimer;

    private AnimatedSprite body;

    private Boss2LightAttack beamAttack;

    private AnimatedSprite[] missiles;

    private int effectTime = 0;

    /**
     * Reset to 0 after Boss's constructor, because the initializer runs after super().
     */
    private int attackChoice = 0; // 0 = beam, 1 = missiles

    /**
     * Levels other than 0, 1 and 2 keep the default maximum of 100. Both timers are created here
     * and not started; onIdleEnter starts the cooldown.
     */
    @Override
    protected void initialize()
    {
        initSprites2();

        if (GameDifficulty.level == 0)
        {
            setMaxHealth(8000);
        }

        if (GameDifficulty.level == 1)
        {
            setMaxHealth(19000);
        }

        if (GameDifficulty.level == 2)
        {
            setMaxHealth(30000);
        }

        // The choice is drawn before enterAttack, so onAttackEnter sees the value from this draw.
        cooldown = new Timer(5000, new Runnable()
        {
            @Override
            public void run()
            {
                attackChoice = RandomUtil.randomInt(0, 2);
                enterAttack();
            }
        });
        addTimer(cooldown);

        // Returns to idle on a fixed delay, independent of whether the beam or missile animations
        // have finished.
        missileTimer = new Timer(1000, new Runnable()
        {
            @Override
            public void run()
            {
                enterIdle();
            }
        });
        addTimer(missileTimer);

        setSize(100.0f, 100.0f);
    }

    private void initSprites2()
    {
        Sprite shadow = new Sprite(TextureCache.findTexture("boss2_shadow"));
        addChild(shadow);
        shadow.setPosition(0.0f, -20.0f);

        Animation idle = new Animation(SpriteUtil.getFrames(0, 2,
                "boss2"), idleAnim);
        Animation attack = new Animation(SpriteUtil.getFrames(0, 4,
                "boss2_main_attack"), attackAnim);
        Animation die = new Animation(new Texture[] { TextureCache
                .findTexture("boss2_die") }, dieAnim);
        // When the body's attack animation finishes, the body goes back to the idle animation and
        // the beam attack is restarted.
        attack.setListener(new AnimationListener()
        {
            @Override
            public void onFinish()
            {
                body.play(idleAnim);
                beamAttack.restart();
            }
        });

        body = new AnimatedSprite(new Animation[] { idle,
                attack, die });
        body.setFrameInterval(2);
        addChild(body);

        // light attack part
        Sprite leftsideDirectlight = new Sprite(TextureCache
                .findTexture("boss2_light"));

        // Static light sprites on each side, the right one mirrored. No code here changes them
        // after setup.
        addChild(leftsideDirectlight);
        leftsideDirectlight.setPosition(-50.0f, -110.0f);

        Sprite rightsideDirectlight = new Sprite(TextureCache
                .findTexture("boss2_light"));
        addChild(rightsideDirectlight);
        rightsideDirectlight.setPosition(50.0f, -110.0f);
        rightsideDirectlight.flipHorizontal();

        // Both launch effects start hidden and are only shown when attack choice 1 is picked.
        missiles = new AnimatedSprite[2];

        Animation left = new Animation(SpriteUtil.getFrames(0, 7,
                "boss2_missile_attack_eff"), new AnimationKey(1));
        missiles[0] = new AnimatedSprite(new Animation[] { left });
        missiles[0].setFrameInterval(2);
        // When its animation finishes, the effect hides itself and fires a missile from its own
        // position.
        left.setListener(new AnimationListener()
        {
            @Override
            public void onFinish()
            {
                missiles[0].setVisible(false);

                // Horizontal speed is a random integer drawn between 5 and -5; vertical speed is a
                // slow 0.1.
                BulletManager.fireMissile(missiles[0].getX(), missiles[0].getY())
                        .setVelocity(RandomUtil.randomInt(5, -5), 0.1f);
            }
        });
        addChild(missiles[0]);
        missiles[0].setPosition(-100.0f, 50.0f);
        missiles[0].setVisible(false);

        Animation right = new Animation(SpriteUtil.getFrames(0, 7,
                "boss2_missile_attack_eff"), new AnimationKey(1));
        missiles[1] = new AnimatedSprite(new Animation[] { right });
        missiles[1].setFrameInterval(2);
        right.setListener(new AnimationListener()
        {
            @Override
            public void onFinish()
            {
                missiles[1].setVisible(false);

                BulletManager.fireMissile(missiles[1].getX(), missiles[1].getY())
                        .setVelocity(RandomUtil.randomInt(5, -5), 0.1f);
            }
        });
        addChild(missiles[1]);
        missiles[1].setVisible(false);
        missiles[1].setPosition(100.0f, 50.0f);

        // The beam's completion callback only shakes the screen with strength 30. Returning to
        // idle is left to missileTimer.
        beamAttack = new Boss2LightAttack(new Runnable()
        {

            @Override
            public void run()
            {
                GameScene.screenShaker.shake(30.0f);
            }

        });
        addChild(beamAttack);
        beamAttack.setPosition(5.0f, -230.0f);

    }

    /**
     * Reached after every attack, so the cooldown restarts and the body shows its idle animation.
     */
    @Override
    protected void onIdleEnter()
    {
        this.setVelocity(0, 2.0f);

        body.play(idleAnim);

        cooldown.start();
    }

    /**
     * The velocity flips only outside the band 300 to 350, so the boss oscillates within it at
     * speed 2.
     */
    @Override
    protected void onIdleUpdate()
    {
        if (getY() < 300)
        {
            setVelocity(0, 2.0f);
        }
        else if (getY() > 350)
        {
            setVelocity(0, -2.0f);
        }

    }

    @Override
    protected void onIdleExit()
    {
        this.setVelocity(0, 0);
    }

    /**
     * Choice 0 plays the body attack animation, whose listener restarts the beam. Any other choice
     * shows both missile effects. Each branch starts missileTimer at 1000, which later calls
     * enterIdle.
     */
    @Override
    protected void onAttackEnter()
    {

        if (attackChoice == 0)
        {
            body.play(attackAnim);
            missileTimer.setDuration(1000);
            missileTimer.start();
        }
        else
        {
            missiles[0].setVisible(true);
            missiles[1].setVisible(true);
            missileTimer.setDuration(1000);
            missileTimer.start();
        }

    }

    @Override
    protected void onAttackUpdate()
    {

    }

    @Override
    protected void onAttackExit()
    {

    }

    /**
     * Stopping both timers keeps them from calling enterAttack or enterIdle during the death
     * effect. Velocity is already zero, because the idle exit hook cleared it when idle was left.
     */
    @Override
    protected void onDieEnter()
    {

        cooldown.stop();
        missileTimer.stop();
        effectTime = 0;
    }

    /**
     * Each frame spawns a particle within 50 of the centre and re-requests the flash, so the flash
     * repeats for 2000 ticks.
     */
    @Override
    protected void onDieUpdate()
    {
        if (effectTime < 2000)
        {
            ParticleSpawner.spawn(getX()
                    + RandomUtil.randomInt(-50, 50), getY()
                    + RandomUtil.randomInt(-50, 50));
            effectTime += Clock.getFrameTime();
            startHurt();

            // On the frame the total reaches 2000, the body switches to its single die frame. The
            // light sprites and any visible missile effects are not hidden.
            if (effectTime >= 2000)
            {
                body.play(dieAnim);
            }
        }
        else
        {
            // Runs on every later frame, because state stays at die; the first run makes isDead
            // true.
            exitState();
        }
    }

    @Override
    protected void onDieExit()
    {

    }

    @Override
    protected void onUpdate()
    {
    }

    @Override
    protected void onHurt()
    {
        setColor(1, 0, 0, 1);
    }

    @Override
    protected void onHurtEnd()
    {
        setColor(1, 1, 1, 1);
    }

    @Override
    public int getScore()
    {
        return 50;
    }

}
