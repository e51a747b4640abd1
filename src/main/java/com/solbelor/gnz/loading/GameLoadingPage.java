/*
 * Shows a loading screen with a progress bar and a gameplay tip, driven through static calls on
 * one lazily created page. show picks the tip for the current zone, level and sublevel from
 * NormalLevelManager: first from the fixed table, then from the level's key wave data, then at
 * random. It then attaches the page to App.scene and resets progress to 0. setPercent fills the
 * bar, and at 1 swaps it for the touch-to-continue prompt. hide detaches the page but keeps it for
 * reuse.
 */
package com.solbelor.gnz.loading;

import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;

public class GameLoadingPage extends Sprite2D
{
    /**
     * Pairs of image and title resource names; a tip type is the row index, 0 to 8.
     */
    private static String[][]     tipRes          = {{"tips_coins", "tips_title_coins"}, {"tips_fat", "tips_title_fat"}, {"tips_dog", "tips_title_dog"}, {"tips_upgrade", "tips_title_upgrade"}, {"tips_sniper", "tips_title_sniper"},
            {"tips_rage", "tips_title_rage"}, {"tips_despair", "tips_title_despair"}, {"tips_doctor", "tips_title_doctor"}, {"tips_guns", "tips_title_guns"}                                                                                         };


    private Sprite2D              _loadingFrame   = new Sprite2D(ResourcesManager.get("loading_frame_new"));
    private Sprite2D              _loadingBar     = new Sprite2D(ResourcesManager.get("loading_bar_new"));
    private Sprite2D              _touchToContinue;
    private Sprite2D              _tipImage;
    private Sprite2D              _tipText;
    
    // zone, level, sublevel; entry i shows tip i + 1
    private static int[][] specialTipLevel={
        {0,0,2},
        {0,1,1},
        {0,1,2},
        {0,5,4},
        {0,2,5},
        {0,3,0},
    };

    public GameLoadingPage()
    {
        super(ResourcesManager.get("loading_bg"));
        _loadingFrame.addChild(_loadingBar);
        this.addChild(_loadingFrame);
        _loadingFrame.move(0, -200);
        setIntercept(true);

        _touchToContinue = new Sprite2D(ResourcesManager.get("touch_to_continue"));
        this.addChild(_touchToContinue);
        // The frame and the prompt share the same offset, so setPercentSelf shows only one of them
        // at a time.
        _touchToContinue.move(0, -200);
        new GradientEffect(_touchToContinue, 0.1f, 1f, 0.1f);

        // Starts on row 0 of tipRes until setTipType replaces both regions.
        _tipImage = new Sprite2D(ResourcesManager.get("tips_coins"));
        _tipText = new Sprite2D(ResourcesManager.get("tips_title_coins"));

        this.addChild(_tipImage);
        this.addChild(_tipText);

        _tipImage.move(-60, 35);
        _tipText.move(-60, -120);
    }

    /**
     * type must be a valid row of tipRes; an out-of-range value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setTipType(int type)
    {
        _tipImage.setTextureRegion(ResourcesManager.get(tipRes[type][0]));
        _tipText.setTextureRegion(ResourcesManager.get(tipRes[type][1]));
    }

    public void setPercentSelf(float percent)
    {
        _loadingBar.setPart(0, 0, percent, 1f);

        // Exact float comparison: only a value of 1f counts as finished, so 0.999f still shows the
        // bar.
        if (percent == 1f)
        {
            _touchToContinue.setVisible(true);
            _loadingFrame.setVisible(false);
        }
        else
        {
            _touchToContinue.setVisible(false);
            _loadingFrame.setVisible(true);
        }
    }

    /**
     * Shared by instance and show; both create it on first use, and hide never clears it.
     */
    private static GameLoadingPage _page;

    public static GameLoadingPage instance()
    {
        if (_page == null)
        {
            _page = new GameLoadingPage();
        }

        return _page;
    }

    public static void show()
    {
        if (_page == null)
        {
            _page = new GameLoadingPage();
        }
        
        int type=-1;
        // Example: zone 0, level 1, sublevel 1 matches entry 1, giving type 2, the tips_dog pair.
        for(int i=0;i<specialTipLevel.length;i++){
            if(specialTipLevel[i][0]==NormalLevelManager.currentZoneIndex&&specialTipLevel[i][1]==NormalLevelManager.currentLevelIndex&&specialTipLevel[i][2]==NormalLevelManager.currentSubLevelIndex){
                type=i+1;
               break;
            }
        }
        
        if(type==-1){
            type=calTipIndex(NormalLevelManager.currentZoneIndex,NormalLevelManager.currentLevelIndex,NormalLevelManager.currentSubLevelIndex);
        }
        _page.setTipType(type);
        App.scene.addChild(_page);
        _page.moveTo(427.0F, 240.0F);

        // Hides the prompt and shows an empty bar, since a reused page may still be at 1 from the
        // last load.
        setPercent(0f);
    }
    
    // picks the tip for the first special zombie type in the key waves, otherwise a random one
    public static int calTipIndex(int zone,int level,int sublevel){
        int[] keyWaveMeta=LevelData.KEY_WAVE_DATA[zone][level][sublevel];
        int tipIndex;
        // Only the even positions of the pair list are checked. Example: {96, 3, 95, 1} returns 1
        // at the first pair, before 95 is reached.
        for(int i=0;i<keyWaveMeta.length/2;i++){
            switch(keyWaveMeta[i*2]){
                case 95:
                    tipIndex=2;
                    return tipIndex;
                case 96:
                    tipIndex=1;
                    return tipIndex;
                case 97:
                    tipIndex=7;
                    return tipIndex;
            }
        }
        tipIndex=MathUtil.random(0, tipRes.length);
        return tipIndex;
    }
    
    

    public static void hide()
    {
        if (_page != null)
        {
            _page.removeSelf();
        }
    }

    /**
     * Does nothing until the page exists, so calls made before show or instance are dropped.
     */
    public static void setPercent(float percent)
    {
        if (_page != null)
        {
            _page.setPercentSelf(percent);
        }
    }
}
