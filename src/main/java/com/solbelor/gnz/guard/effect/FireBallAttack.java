/*
 * Node that fires a timed volley of fire balls around one aim point. init attaches the node and
 * registers a per-frame update; lanch must follow and drops the first ball on the aim point at
 * once. Each later update drops another ball once more than duration ms have passed, until count
 * reaches the hell messenger's fireballNumber, and then end clears the hell guard's working flag.
 */
package com.solbelor.gnz.guard.effect;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.guard.GuardControl;

import java.util.Random;

public class FireBallAttack extends GameNode2D
{
    public int count;
    /**
     * Minimum gap in ms between two balls; the timer check uses a strict greater-than.
     */
    public long duration = 250;
    private long _lastTimeStamp = 0;
    protected boolean _isStart = false;

    /**
     * Set by init; all balls are added to this node, not to the node given to lanch.
     */
    protected GameNode2D _parent;
    protected float _aimCenterX;
    protected float _aimCenterY;

    protected float _offsetCenterX;
    protected float _offsetCenterY;

    /**
     * nextInt(30) gives 0 to 29, so horizontal offsets span 70 to 99 and vertical offsets 40 to
     * 69.
     */
    private static int OFFSET_SEED = 30;

    private Random _random = new Random();

    public void init(GameNode2D pNode)
    {
        pNode.addChild(this);
        move(0, 0);
        _parent = pNode;
        setVisible(false);

        registeUpdate(new IUpdateHandler()
        {
            @Override
            public void onUpdate()
            {
                update();
            }
        });
    }

    protected void attack()
    {
        FireBall ball = EffectCreater.createFireBall();
        ball.attack(_parent, _offsetCenterX, _offsetCenterY);
    }

    public void lanch(GameNode2D pNode, float pAimCenterX, float pAimCenterY)
    {
        setVisible(true);
        // Puts the guards on standby before firing.
        GuardControl.standby();

        count = 0;

        _aimCenterX = pAimCenterX;
        _aimCenterY = pAimCenterY;

        _offsetCenterX = pAimCenterX;
        _offsetCenterY = pAimCenterY;

        _lastTimeStamp = System.currentTimeMillis();

        attack();

        count++;
        // With a fireballNumber of 1 or less, the volley ends right after the first ball.
        if (count >= GuardControl.getHellMessenger().fireballNumber)
        {
            _isStart = false;
            setVisible(false);
            end();
        }
        else
        {
            _isStart = true;
        }
    }

    protected void end()
    {
        GuardControl.isHellGuardWorking = false;
    }

    protected void update()
    {
        if (!_isStart)
        {
            return;
        }

        // Checks the count before choosing an offset, so no ball goes past fireballNumber.
        if (System.currentTimeMillis() - _lastTimeStamp > duration)
        {
            if (count >= GuardControl.getHellMessenger().fireballNumber)
            {
                _isStart = false;
                setVisible(false);
                end();
                return;
            }

            // Cycles the ball positions by quadrant: count 1 goes left and up, 2 left and down, 3
            // right and down, and 4 right and up before the pattern repeats.
            int seed = count % 4;

            switch (seed)
            {
            case 0:
                _offsetCenterX = _aimCenterX + 70 + _random.nextInt(OFFSET_SEED);
                _offsetCenterY = _aimCenterY + 40 + _random.nextInt(OFFSET_SEED);
                break;
            case 1:
                _offsetCenterX = _aimCenterX - 70 - _random.nextInt(OFFSET_SEED);
                _offsetCenterY = _aimCenterY + 40 + _random.nextInt(OFFSET_SEED);
                break;
            case 2:
                _offsetCenterX = _aimCenterX - 70 - _random.nextInt(OFFSET_SEED);
                _offsetCenterY = _aimCenterY - 40 - _random.nextInt(OFFSET_SEED);
                break;
            case 3:
                _offsetCenterX = _aimCenterX + 70 + _random.nextInt(OFFSET_SEED);
                _offsetCenterY = _aimCenterY - 40 - _random.nextInt(OFFSET_SEED);
                break;
            }

            _lastTimeStamp = System.currentTimeMillis();

            attack();
            count++;
        }
    }
}
