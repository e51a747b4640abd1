/*
 * Draws a level map and animates it. render attaches the map, adds its background sprite and one
 * light sprite per spot, and registers update, which runs shaking and then lighting. drawMasks
 * builds a separate mask layer, which the shake moves together with the map and LevelManager's
 * zombie layer. Because of this, drawMasks must be called before updates start. shake starts a
 * timed jitter that alternates between a random diagonal offset and the origin. gridData, spots
 * and mapTexture must be filled in before drawGrid or render reads them.
 */
package com.solbelor.gnz.map;

import com.solbelor.ad.MathUtil;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.dao.LevelManager;

import java.util.ArrayList;
import java.util.Random;

public class GameMap extends GameNode2D
{
    /**
     * Indexed [row][column], at least 17 by 31 for drawGrid; cells holding 1 or 2 draw red.
     */
    public int[][] gridData;

    public TextureRegion mapTexture;

    public ArrayList<MapObstacle> obstacles;

    private Sprite2D _mapSprite;

    public ZombieSpot[] spots;
    private Sprite2D[]  spotLights;
    
    public MapMask[] mapMasks;//地图mask
    public ArrayList<MapPoint> availablePoints;//节点数组
    private GameNode2D _maskLayer;

    /**
     * Lighting state: the shared alpha ramps between 0.3 and 1, and _isUp gives the direction.
     */
    private boolean       _isUp   = true;
    private float         _alpha  = 0.3f;
    private boolean       _switch = false;

    /**
     * Shake state, set by shake and cleared by checkShakeStatus once _shakeDuration milliseconds
     * have passed.
     */
    private long          _shakeStartTime;
    private long          _shakeDuration = 600;
    private long          _shakeSeed = 2;
    private boolean       _isShaking = false;
    
    private Random _random=new Random();

    public void render(GameNode2D parent)
    {
        parent.addChild(this);
        
        // mapTexture and spots must be set first; each spot gets one light sprite at its
        // lightleft, lightBottom corner.
        _mapSprite = createSprite(mapTexture);
        _mapSprite.moveBLTo(0, 0);

        spotLights = new Sprite2D[spots.length];
        for (int i = 0; i < spots.length; i++)
        {
            spotLights[i] = createSprite(ZombieSpot.light);
            spotLights[i].moveBLTo(spots[i].lightleft, spots[i].lightBottom);
        }

        registeUpdate(new IUpdateHandler() {
            @Override
            public void onUpdate()
            {
                update();
            }

        });
    }
    
    public void drawMasks(GameNode2D parent){
        _maskLayer=new GameNode2D();
        parent.addChild(_maskLayer);
        _maskLayer.moveBLTo(0, 0);
        // The layer is created even without masks, because shaking moves it on every update.
        if(mapMasks==null)return;
        for(int i=0;i<mapMasks.length;i++){
            Sprite2D node=_maskLayer.createSprite(mapMasks[i].texture);
            node.moveBLTo(mapMasks[i].left, mapMasks[i].bottom);
        }
    }
    
    // 17 x 31 grid of 28px cells; row 0 is the top row
    public void drawGrid(GameNode2D parent)
    {
        for (int i = 0; i < 17; i++)
        {
            for (int j = 0; j < 31; j++)
            {
                Sprite2D node;
                if (gridData[i][j] == 1 || gridData[i][j] == 2) {
                    node = parent.createSprite(ZombieSpot.redBlock);
                } else {
                    node = parent.createSprite(ZombieSpot.grayBlock);
                } 
                // Example: cell [0][2] lands at 56, 448 and cell [16][0] at 0, 0.
                node.moveBLTo(j * 28, (16 - i) * 28);
            }
        }
    }

    public void update()
    {
        shaking();
        
        lighting();
    }

    // 灯光
    private void lighting()
    {
        for (int i = 0; i < spots.length; i++)
        {
            // Example: from 0.3 the alpha takes about 140 steps of 0.005 to reach 1, then turns
            // down again.
            if (_isUp)
            {
                _alpha += 0.005f;

                if (_alpha >= 1)
                {
                    _isUp = false;
                }
            }
            else
            {
                _alpha -= 0.005f;

                if (_alpha <= 0.3f)
                {
                    _isUp = true;
                }
            }

            spotLights[i].setRGBA(1, 1, 1, _alpha);
        }
    }

    // 震动
    public void shaking()
    {
        checkShakeStatus();

        if (_isShaking)
        {
            // Shaking alternates per update: one update applies an offset, and the next snaps back
            // to 0, 0, so each offset is undone.
            if (_switch)
            {
                int ret = MathUtil.getRandom(5);
                
                switch (ret)
                {
                case 1:
                    this.move(_shakeSeed, -_shakeSeed);
                    LevelManager.getZombineLayer().move(_shakeSeed, -_shakeSeed);
                    _maskLayer.move(_shakeSeed, -_shakeSeed);
                    break;
                case 2:
                    this.move(_shakeSeed, _shakeSeed);
                    LevelManager.getZombineLayer().move(_shakeSeed, _shakeSeed);
                    _maskLayer.move(_shakeSeed, _shakeSeed);
                    break;
                case 3:
                    this.move(-_shakeSeed, _shakeSeed);
                    LevelManager.getZombineLayer().move(-_shakeSeed, _shakeSeed);
                    _maskLayer.move(-_shakeSeed, _shakeSeed);
                    break;
                case 4:
                    this.move(-_shakeSeed, -_shakeSeed);
                    LevelManager.getZombineLayer().move(-_shakeSeed, -_shakeSeed);
                    _maskLayer.move(-_shakeSeed, -_shakeSeed);
                    break;
                // Any result other than 1 to 4 moves the same way as 4.
                default:
                    this.move(-_shakeSeed, -_shakeSeed);
                    LevelManager.getZombineLayer().move(-_shakeSeed, -_shakeSeed);
                    _maskLayer.move(-_shakeSeed, -_shakeSeed);
                    break;
                }

                _switch = false;
            }
            else
            {
                this.moveBLTo(0, 0);
                LevelManager.getZombineLayer().moveBLTo(0, 0);
                _maskLayer.moveBLTo(0, 0);
                _switch = true;
            }
        }
    }
    
    /**
     * The amplitude is replaced on every call. While a shake is running, its duration and start
     * time are kept, so repeated calls do not extend it.
     */
    public void shake(int shakeRange,long duration){
    	this._shakeSeed=shakeRange;
        if (!_isShaking)
        {
            _isShaking = true;
            _switch = true;
            _shakeDuration=duration;
            _shakeStartTime = System.currentTimeMillis();
        }
    }

    private void checkShakeStatus()
    {
        long now = System.currentTimeMillis();

        // Before the first shake _shakeStartTime is 0, so this branch runs every frame and keeps
        // the shaken layers at 0, 0.
        if (now - _shakeStartTime > _shakeDuration)
        {
            _isShaking = false;
            _switch = false;
            this.moveBLTo(0, 0);
            LevelManager.getZombineLayer().moveBLTo(0, 0);
            _maskLayer.moveBLTo(0, 0);
        }
    }
    
    public MapPoint getRandomPoint(){
        MapPoint point;
        // Returns null when no points are loaded; otherwise each point is picked with equal
        // chance.
        if(availablePoints!=null&&!availablePoints.isEmpty()){
            int length=availablePoints.size();
            int index=_random.nextInt(length);
            point=availablePoints.get(index);
        }else{
            point=null;
        }
        
        return point;
    }
}
