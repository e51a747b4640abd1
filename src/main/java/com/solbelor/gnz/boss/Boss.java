/*
 * A base class for boss enemies, built as a scene node that runs a small state machine with three
 * states and keeps a health bar and a red "hurt" flash. Subclasses fill in the abstract hooks:
 * each enterIdle, enterAttack or enterDie call first runs the exit hook of the current state, then
 * stores the new state and runs its enter hook. A per-frame update listener drives the current
 * state's update hook, the flash, onUpdate and every registered Timer. Once the die exit hook has
 * run, isDead reports true.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.core.graph.node.Node;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.listener.UpdateListener;
import com.solbelor.glengine3d.core.time.Clock;
import com.solbelor.gnz.resources.TextureCache;

import java.util.ArrayList;

public abstract class Boss extends Node
{
    // Runs the callback once after the given time has elapsed since start().
    public static class Timer
    {

        public void setDuration(int duration)
        {
            this.duration = duration;
        }

        /**
         * Resets elapsed, so calling this on a running timer restarts the countdown from zero.
         */
        public void start()
        {
            elapsed = 0;
            running = true;
        }

        public void stop()
        {
            running = false;
        }

        public Timer(int duration, Runnable callback)
        {
            this.running = false;
            this.duration = duration;
            this.callback = callback;
            elapsed = 0;
        }

        /**
         * Adds frame time only while running and fires on the first frame where elapsed exceeds
         * duration. For example, duration 5000 at 16 per frame fires on frame 313, since
         * 312*16=4992 and 313*16=5008. running is cleared before the callback, so a callback that
         * calls start() on this same timer leaves it running again.
         */
        public void update()
        {
            if (running)
            {
                elapsed += Clock.getFrameTime();
                if (elapsed > duration)
                {
                    running = false;
                    callback.run();
                }
            }
        }

        private boolean running;
        private int duration;
        private int elapsed;
        private Runnable callback;
    }

    private float health;

    // 1 = idle, 2 = attack, 3 = die
    private int state = -1;

    protected Sprite bloodBar;

    /**
     * Stays 100 unless a subclass's initialize calls setMaxHealth. initSprites copies it into
     * health, and takeDamage divides by it to size the bar.
     */
    protected float maxHealth = 100.0f;

    protected abstract void onAttackExit();

    protected abstract void onDieEnter();

    protected abstract void onDieUpdate();

    protected abstract void onDieExit();

    protected abstract void onUpdate();

    protected abstract void onHurt();

    protected abstract void onHurtEnd();

    public abstract int getScore();

    protected abstract void initialize();

    protected abstract void onIdleEnter();

    protected abstract void onIdleUpdate();

    protected abstract void onIdleExit();

    protected abstract void onAttackEnter();

    protected abstract void onAttackUpdate();

    public int getState()
    {
        return state;
    }

    public void addTimer(Timer timer)
    {
        timers.add(timer);
    }

    protected void setMaxHealth(int value)
    {
        maxHealth = value;
    }

    /**
     * Setup runs inside this constructor, so a subclass's initialize runs before that subclass's
     * own field initializers, which then overwrite any values it set. Boss's own fields, including
     * timers, are already initialized by this point.
     */
    public Boss()
    {
        initSprites();
        dead = false;
    }

    /**
     * The fill sprite is clipped to the fraction health/maxHealth. For example, 5000 damage on
     * 17000 leaves 12000, giving a width of about 0.71. At zero or below the fill is clipped to
     * nothing and the die state is entered. Every hit also requests the hurt flash.
     */
    public void takeDamage(float value)
    {
        health -= value;
        if (health <= 0f)
        {
            ((Sprite) (bloodBar.getChild(0))).setClipRect(0f, 0f, 0f, 1f);
            enterDie();
        }
        else
        {
            ((Sprite) (bloodBar.getChild(0))).setClipRect(0f, 0f, health * 1.0f / maxHealth, 1f);
        }
        startHurt();
    }

    /**
     * Calls made while a flash is already running are ignored, so onHurt runs once per flash. The
     * update listener ends the flash.
     */
    public void startHurt()
    {
        if (!timerRunning)
        {
            onHurt();
            timerElapsed = 0;
            timerRunning = true;
        }
    }

    private void initSprites()
    {
        // initialize must run first so that maxHealth and the subclass timers exist before health
        // is filled and enterIdle calls onIdleEnter.
        initialize();

        bloodBar = new Sprite(TextureCache.findTexture("boss_blood_bar_bg"));
        Sprite fill = new Sprite(TextureCache.findTexture("boss_blood_bar"));

        bloodBar.addChild(fill);
        addChild(bloodBar);
        bloodBar.setPosition(0f, 100f);

        health = maxHealth;

        addUpdateListener(new UpdateListener()
        {

            @Override
            public void update()
            {
                switch(state)
                {
                case 1:
                    onIdleUpdate();
                    break;
                case 2:
                    onAttackUpdate();
                    break;
                case 3:
                    onDieUpdate();
                    break;
                }

                if (timerRunning)
                {
                    // The check comes before the add, so the flash ends on the frame after the
                    // total has passed 100.
                    if (timerElapsed > 100)
                    {
                        onHurtEnd();
                        timerRunning = false;
                    }
                    timerElapsed += Clock.getFrameTime();
                }

                onUpdate();

                // The index loop reads size() on each pass.
                for (int i = 0; i < timers.size(); i++)
                {
                    ((Timer) (timers.get(i))).update();
                }
            }
        });
        // state is still -1 here, so exitState runs no exit hook on this first transition.
        enterIdle();

        dead = false;
    }

    /**
     * Changes only hooks and the dead flag, not state. Only leaving the die state marks the boss
     * dead, so a die state that calls this itself becomes dead while state stays 3.
     */
    protected void exitState()
    {
        switch(state)
        {
        case 1:
            onIdleExit();
            break;
        case 2:
            onAttackExit();
            break;
        case 3:
            onDieExit();
            dead = true;
            break;
        }
    }

    public void enterIdle()
    {
        exitState();
        state = 1;
        onIdleEnter();
    }

    public void enterAttack()
    {
        exitState();
        state = 2;
        onAttackEnter();
    }

    public void enterDie()
    {
        exitState();
        state = 3;
        onDieEnter();
    }

    public boolean isDead()
    {
        return dead;
    }

    private boolean dead = false;
    private int timerElapsed = 0;
    private boolean timerRunning = false;
    private ArrayList<Timer> timers = new ArrayList<Timer>();
}
