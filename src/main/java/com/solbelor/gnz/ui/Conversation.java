/*
 * Cutscene overlay that plays a short scripted dialogue for certain zone and level pairs. show
 * slides black bars in from above and below; when the bottom bar's move ends, it shows the first
 * line as one speaker avatar plus a text image. Each tap on the bottom bar advances _currentCount,
 * and after the last line the node hides itself and resumes App.game.stage. An update handler bobs
 * the arrow while it is visible. shouldShow must accept a pair before show is called, since show
 * looks up a script without checking.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;

import java.util.HashMap;

public class Conversation extends BaseNode2D {
    /**
     * Role codes stored in _roleArray; each selects which avatar showContent displays.
     */
    private static final int HERO_SAY = 0;
    private static final int GENERAL_SAY = 1;
    private static final int DOCTOR_SAY = 2;

    private Sprite2D _arraw;
    private Sprite2D _currentText;

    private Sprite2D _heroAvatar;
    private Sprite2D _generalAvatar;
    private Sprite2D _doctorAvatar;

    private Sprite2D _blackTop;
    private Sprite2D _blackBottom;

    /**
     * Arrow bob state: the arrow moves one unit per update and flips direction after 11 moves.
     */
    private int _arrawMoveCount = 0;
    private boolean _isDown = true;

    /**
     * Index of the line on screen; it is reset to 0 only when the last line is dismissed.
     */
    private int _currentCount = 0;

    private int _currentAvatar;
    private String[] _currentWords;
    private int[] _currentRoles;

    /**
     * Parallel tables: row i of _wordsArray lists text image names and row i of _roleArray gives
     * the speaker for each, so matching rows must have equal lengths. _wordsMap gives the row for
     * a zone and level key.
     */
    private String[][] _wordsArray;
    private int[][] _roleArray;
    private HashMap<String, Integer> _wordsMap;


    public Conversation() {
        _blackTop = new Sprite2D(ResourcesManager.get("black_top"));
        _blackBottom = new Sprite2D(ResourcesManager.get("black_bottom"));
        _generalAvatar = new Sprite2D(ResourcesManager.get("general_avatar"));
        _heroAvatar = new Sprite2D(ResourcesManager.get("hero_avatar"));
        _doctorAvatar = new Sprite2D(ResourcesManager.get("docotor_avatar"));
        _arraw = new Sprite2D(ResourcesManager.get("arrow_down"));
        _currentText = new Sprite2D(ResourcesManager.get("us_a1_1"));

        addChild(_blackTop);
        addChild(_blackBottom);
        addChild(_generalAvatar);
        addChild(_heroAvatar);
        addChild(_doctorAvatar);
        addChild(_arraw);
        addChild(_currentText);

        // Avatars sit just above the bottom bar: general and doctor are anchored bottom-left at x
        // 0, the hero bottom-right at x 854.
        _generalAvatar.moveBLTo(0, _blackBottom.height());
        _doctorAvatar.moveBLTo(0, _blackBottom.height());
        _heroAvatar.moveBRTo(854, _blackBottom.height());

        resetPositions();

        registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                if (_arraw.isVisible()) {
                    if (_isDown) {
                        _arraw.move(0, -1);
                    } else {
                        _arraw.move(0, 1);
                    }

                    // Counting past 10 before flipping gives 11 moves down, then 11 up, so the
                    // arrow stays within an 11-unit band.
                    _arrawMoveCount++;

                    if (_arrawMoveCount > 10) {
                        _isDown = !_isDown;
                        _arrawMoveCount = 0;
                    }
                }
            }
        });

        _blackBottom.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float relativeX, float relativeY) {
                // Taps are ignored until showContent makes the text visible, which covers the
                // whole slide-in animation.
                if (!_currentText.isVisible()) {
                    return;
                }
                _currentCount = _currentCount + 1;
                if (_currentCount >= _currentWords.length) {
                    _currentCount = 0;
                    setVisible(false);
                    App.game.stage.resume();
                } else {
                    showContent();
                }


            }
        });
        initWords();

        registeKeybackListener(new FkeybackListener() {

            @Override
            public boolean onKeyBack() {
                return true;
            }
        });

    }

    /**
     * Puts both bars off screen, above y 480 and below 0, and hides text, arrow and avatars so
     * taps do nothing until the next showContent.
     */
    private void resetPositions() {
        _blackTop.moveBLTo(0, 480);
        _blackBottom.moveBLTo(0, -_blackBottom.height());

        _arraw.moveBLTo(805, 24);
        _currentText.moveBLTo(19, 51);
        _arraw.setVisible(false);
        _currentText.setVisible(false);

        _heroAvatar.setVisible(false);
        _generalAvatar.setVisible(false);
        _doctorAvatar.setVisible(false);
    }

    private void initWords() {
        _wordsMap = new HashMap<String, Integer>();

        _wordsArray = new String[][]{
                new String[]{
                        "us_a1_1"
                }, // 0--0
                new String[]{
                        "us_a3_1"
                }, // 0--3
                new String[]{
                        "us_a7_1",
                        "us_a7_2"
                }, // 0-6
                new String[]{
                        "europe_e1_1"
                }, // 1--0
                new String[]{
                        "europe_e3_1",
                        "europe_e3_2"
                }, // 1--2
                new String[]{
                        "europe_e7_1",
                        "europe_e7_2"
                }, // 1--6
                new String[]{
                        "egypt_co_1",
                        "egypt_co_2"
                }, // 2--0
                new String[]{
                        "egypt_co_3",
                        "egypt_co_4"
                }, // 2--2
                new String[]{
                        "egypt_co_5",
                        "egypt_co_6"
                } // 2--6
        };

        _roleArray = new int[][]{
                new int[]{HERO_SAY}, // 0--0
                new int[]{HERO_SAY}, // 0--3
                new int[]{HERO_SAY, GENERAL_SAY}, // 0-6
                new int[]{HERO_SAY}, // 1--0
                new int[]{HERO_SAY, GENERAL_SAY}, // 1--2
                new int[]{HERO_SAY, DOCTOR_SAY}, // 1--6
                new int[]{HERO_SAY, GENERAL_SAY}, // 2--0
                new int[]{HERO_SAY, GENERAL_SAY}, // 2--2
                new int[]{HERO_SAY, DOCTOR_SAY} // 2--6
        };

        // Keys are the zone and level numbers concatenated as decimal strings: zone 1, level 2
        // gives "12", which maps to row 4.
        _wordsMap.put("00", 0);
        _wordsMap.put("03", 1);
        _wordsMap.put("06", 2);

        _wordsMap.put("10", 3);
        _wordsMap.put("12", 4);
        _wordsMap.put("16", 5);

        _wordsMap.put("20", 6);
        _wordsMap.put("22", 7);
        _wordsMap.put("26", 8);


    }

    /**
     * An unmapped key makes get return null and intValue throw NullPointerException, so this
     * method and getRoles need a key that shouldShow accepts.
     */
    private String[] getWords(int zoneNo, int levelNo) {
        String key = "" + zoneNo + levelNo;
        int index = _wordsMap.get(key).intValue();
        return _wordsArray[index];
    }

    private int[] getRoles(int zoneNo, int levelNo) {
        String key = "" + zoneNo + levelNo;
        int index = _wordsMap.get(key).intValue();
        return _roleArray[index];
    }

    /**
     * True only when a script exists for the pair and the sub-level from
     * LevelData.convertGSubLevel is at least LevelData.highestSubLevel.
     */
    public boolean shouldShow(int zoneNo, int levelNo) {
        String key = "" + zoneNo + levelNo;
        Integer index = _wordsMap.get(key);
        int subLevel = LevelData.convertGSubLevel(0, zoneNo, levelNo, 0);
        return subLevel >= LevelData.highestSubLevel && index != null;
    }

    public void show(int zoneNo, int levelNo) {
        resetPositions();
        _currentWords = getWords(zoneNo, levelNo);
        _currentRoles = getRoles(zoneNo, levelNo);

        // Both bars move with 30 as the duration argument. The top bar's center ends at 416 +
        // height/2 + 10, putting its bottom edge at 426. The bottom bar's center ends at height/2,
        // so its bottom edge rests on 0.
        Animation.getInstance().executeMove(
                _blackTop, new int[]{30}, new float[]{_blackTop.centerX(),
                        _blackTop.centerY(), _blackTop.centerX(),
                        416.0F + _blackTop.height() / 2 + 10});
        Animation.getInstance().executeMove(
                _blackBottom,
                new int[]{30},
                new float[]{_blackBottom.centerX(), _blackBottom.centerY(),
                        _blackBottom.centerX(), _blackBottom.height() / 2});

        // The first line appears only after the bottom bar finishes moving.
        _blackBottom.whenAnimationEnd(new AnimationEndListener() {

            @Override
            public void onAnimationEnd() {
                showContent();
            }
        });


    }

    /**
     * Shows the avatar for the current line's role, hiding the other two, then loads that line's
     * text image.
     */
    private void showContent() {
        _currentAvatar = _currentRoles[_currentCount];
        if (_currentAvatar == HERO_SAY) {
            _heroAvatar.setVisible(true);
            _generalAvatar.setVisible(false);
            _doctorAvatar.setVisible(false);
        }
        if (_currentAvatar == GENERAL_SAY) {
            _heroAvatar.setVisible(false);
            _generalAvatar.setVisible(true);
            _doctorAvatar.setVisible(false);
        }
        if (_currentAvatar == DOCTOR_SAY) {
            _heroAvatar.setVisible(false);
            _generalAvatar.setVisible(false);
            _doctorAvatar.setVisible(true);
        }
        _currentText.setTextureRegion(ResourcesManager
                .get(_currentWords[_currentCount]));
        // Anchoring again after the texture change keeps the text's bottom-left corner at (19, 51)
        // whatever the image size.
        _currentText.moveBLTo(19, 51);

        // Making the text visible also lets the bottom-bar click handler advance to the next line.
        _currentText.setVisible(true);
        _arraw.setVisible(true);
    }
}
