package com.solbelor.genames;

/**
 * String constants that name image, animation, JSON, map, mask, medal, menu and number assets.
 */
public class Names
{
    // names
    public static final String NUM_BETA_9               = "num_beta_9";
    /**
     * Every field here is a compile-time constant, so its value is copied into each class that
     * reads it when that class is compiled. After changing a value, recompile every class that
     * uses it, or that class keeps the old string.
     */
    public static final String NUM_BETA_8               = "num_beta_8";
    public static final String NUM_BETA_7               = "num_beta_7";
    public static final String NUM_BETA_6               = "num_beta_6";
    public static final String NUM_BETA_5               = "num_beta_5";
    public static final String NUM_BETA_4               = "num_beta_4";
    public static final String NUM_BETA_3               = "num_beta_3";
    public static final String NUM_BETA_2               = "num_beta_2";
    public static final String NUM_BETA_1               = "num_beta_1";
    /**
     * With the lines above, this completes the beta digits from 9 down to 0. Each value is
     * "num_beta_" + digit, so "num_beta_" + 7 gives the value of NUM_BETA_7.
     */
    public static final String NUM_BETA_0               = "num_beta_0";
    public static final String NUM_BETA_PER             = "num_beta_per";
    /**
     * These two values are the JAPAN and NORTH_POLE names at 171 with "_blue" appended: "japan" +
     * "_blue" gives "japan_blue".
     */
    public static final String NORTH_POLE_BLUE          = "north_pole_blue";
    public static final String JAPAN_BLUE               = "japan_blue";
    public static final String NUM_BETA                 = "num_beta";
    public static final String LEVEL_SELECTED           = "level_selected";
    public static final String LEVEL_SELECT_LIGHT       = "level_select_light";
    public static final String LEVEL_LOCK               = "level_lock";
    public static final String LEVEL_BACK               = "level_back";
    public static final String LEVEL_TITLE              = "level_title";
    public static final String LEVEL_UNSELECTED         = "level_unselected";

    /**
     * Mask values follow "mask_map" + map number + "_m" + index, so map 9, index 4 gives
     * "mask_map9_m4". The indices are not contiguous for every map: map 2 has m1, m3 and m4 with
     * no m2, and maps 11 and 12 have only m1.
     */
    public static final String MASK_MAP1_M1             = "mask_map1_m1";
    public static final String MASK_MAP1_M2             = "mask_map1_m2";
    public static final String MASK_MAP2_M1             = "mask_map2_m1";
    public static final String MASK_MAP2_M3             = "mask_map2_m3";
    public static final String MASK_MAP2_M4             = "mask_map2_m4";
    public static final String MASK_MAP3_M1             = "mask_map3_m1";
    public static final String MASK_MAP4_M1             = "mask_map4_m1";
    public static final String MASK_MAP4_M2             = "mask_map4_m2";
    public static final String MASK_MAP5_M1             = "mask_map5_m1";
    public static final String MASK_MAP5_M2             = "mask_map5_m2";
    public static final String MASK_MAP6_M2             = "mask_map6_m2";
    public static final String MISSION_FLAG             = "mission_flag";
    public static final String MASK_MAP6_M1             = "mask_map6_m1";
    public static final String MASK_MAP6_M3             = "mask_map6_m3";
    /**
     * Map 6 also has this entry, which does not end in "_m" plus a number. A walk over numeric
     * indices never reaches it.
     */
    public static final String MASK_MAP6_DESTROY        = "mask_map6_destroy";
    public static final String MASK_MAP7_M1             = "mask_map7_m1";
    public static final String MASK_MAP7_M2             = "mask_map7_m2";
    public static final String MASK_MAP7_M3             = "mask_map7_m3";
    public static final String MASK_MAP8_M1             = "mask_map8_m1";
    public static final String MASK_MAP8_M2             = "mask_map8_m2";
    public static final String MASK_MAP9_M1             = "mask_map9_m1";
    public static final String MASK_MAP9_M2             = "mask_map9_m2";
    public static final String MASK_MAP9_M3             = "mask_map9_m3";
    public static final String MASK_MAP9_M4             = "mask_map9_m4";
    public static final String MASK_MAP10_M1            = "mask_map10_m1";
    public static final String MASK_MAP10_M2            = "mask_map10_m2";
    public static final String MASK_MAP10_M3            = "mask_map10_m3";
    public static final String MASK_MAP11_M1            = "mask_map11_m1";
    public static final String MASK_MAP12_M1            = "mask_map12_m1";
    public static final String MASK_MAP13_M1            = "mask_map13_m1";
    public static final String MASK_MAP13_M2            = "mask_map13_m2";
    public static final String MASK_MAP13_M3            = "mask_map13_m3";
    public static final String MASK_MAP13_M4            = "mask_map13_m4";
    public static final String MASK_MAP13_M5            = "mask_map13_m5";
    public static final String MASK_MAP14_M1            = "mask_map14_m1";
    public static final String MASK_MAP14_M2            = "mask_map14_m2";
    public static final String MASK_MAP15_M1            = "mask_map15_m1";
    public static final String MASK_MAP15_M2            = "mask_map15_m2";
    public static final String MASK_MAP15_M3            = "mask_map15_m3";

    public static final String MASK_CIRCLE              = "mask_circle";
    public static final String MISS                     = "miss";

    /**
     * Each missile base name has frames "_0" and "_1": "missile_m32" + "_1" gives "missile_m32_1".
     * The entries at 87, 90 and 97 follow the same pattern.
     */
    public static final String MISSILE_M32              = "missile_m32";
    public static final String MISSILE_M32_0            = "missile_m32_0";
    public static final String MISSILE_M32_1            = "missile_m32_1";

    public static final String NOT_ENOUGH_COINS         = "not_enough_coins";
    public static final String NEED                     = "need";
    public static final String MAX                      = "max";
    public static final String NOT_ENOUGH_DIAMOND       = "not_enough_diamond";
    public static final String LOCK_GUN_FRAME           = "lock_gun_frame";
    public static final String LOCK_GUN_EGY             = "lock_gun_egy";
    public static final String LOCK_GUN_EUR             = "lock_gun_eur";
    public static final String LOCK_GUN_UAS             = "lock_gun_uas";

    public static final String MISSILE_M202A1           = "missile_m202a1";
    public static final String MISSILE_M202A1_0         = "missile_m202a1_0";
    public static final String MISSILE_M202A1_1         = "missile_m202a1_1";
    public static final String MISSILE_RPG              = "missile_rpg";
    public static final String MISSILE_RPG_0            = "missile_rpg_0";
    public static final String MISSILE_RPG_1            = "missile_rpg_1";

    public static final String MENU_BG                  = "menu_bg";

    public static final String MACHINE_BULLET           = "machine_bullet";
    public static final String MACHINE_FIRE             = "machine_fire";
    public static final String MACHINE_FIRE_0           = "machine_fire_0";
    public static final String MACHINE_FIRE_1           = "machine_fire_1";

    /**
     * Map numbers per region run US 1 to 6, Egypt 1 to 5 and Europe 1 to 7, 18 in all. The
     * JSON_MAPS_ entries at 295 cover the same regions with the same counts.
     */
    public static final String MAP_US_1                 = "map_us_1";
    public static final String MAP_US_2                 = "map_us_2";
    public static final String MAP_US_3                 = "map_us_3";
    public static final String MAP_US_4                 = "map_us_4";
    public static final String MAP_US_5                 = "map_us_5";
    public static final String MAP_US_6                 = "map_us_6";
    public static final String MAP_EGYPT_1              = "map_egypt_1";
    public static final String MAP_EGYPT_2              = "map_egypt_2";
    public static final String MAP_EGYPT_3              = "map_egypt_3";
    public static final String MAP_EGYPT_4              = "map_egypt_4";
    public static final String MAP_EGYPT_5              = "map_egypt_5";
    public static final String MAP_EUROPE_1             = "map_europe_1";
    public static final String MAP_EUROPE_2             = "map_europe_2";
    public static final String MAP_EUROPE_3             = "map_europe_3";
    public static final String MAP_EUROPE_4             = "map_europe_4";
    public static final String MAP_EUROPE_5             = "map_europe_5";
    public static final String MAP_EUROPE_6             = "map_europe_6";
    public static final String MAP_EUROPE_7             = "map_europe_7";

    public static final String NEW_WEAPON_TIP           = "new_weapon_tip";
    public static final String NUCLEAR_WAVE             = "nuclear_wave";
    /**
     * Alpha digits run 0 to 9, each "num_alpha_" + digit. The entry at 133 ends in a word, not a
     * digit, so digit concatenation never yields it.
     */
    public static final String NUM_ALPHA                = "num_alpha";
    public static final String NUM_ALPHA_0              = "num_alpha_0";
    public static final String NUM_ALPHA_1              = "num_alpha_1";
    public static final String NUM_ALPHA_2              = "num_alpha_2";
    public static final String NUM_ALPHA_3              = "num_alpha_3";
    public static final String NUM_ALPHA_4              = "num_alpha_4";
    public static final String NUM_ALPHA_5              = "num_alpha_5";
    public static final String NUM_ALPHA_6              = "num_alpha_6";
    public static final String NUM_ALPHA_7              = "num_alpha_7";
    public static final String NUM_ALPHA_8              = "num_alpha_8";
    public static final String NUM_ALPHA_9              = "num_alpha_9";
    public static final String NUM_ALPHA_MAOHAO         = "num_alpha_maohao";
    /**
     * These digit names have no underscore before the digit: "num" + 5 gives "num5", unlike
     * "num_alpha_5".
     */
    public static final String NUM0                     = "num0";
    public static final String NUM1                     = "num1";
    public static final String NUM2                     = "num2";
    public static final String NUM3                     = "num3";
    public static final String NUM4                     = "num4";
    public static final String NUM5                     = "num5";
    public static final String NUM6                     = "num6";
    public static final String NUM7                     = "num7";
    public static final String NUM8                     = "num8";
    public static final String NUM9                     = "num9";
    public static final String NEXT_LEVEL               = "next_level";

    /**
     * Loading dog frames run 0 to 4, five names. The base name without a frame suffix is at 158.
     */
    public static final String LOADING_DOG_0            = "loading_dog_0";
    public static final String LOADING_DOG_1            = "loading_dog_1";
    public static final String LOADING_DOG_2            = "loading_dog_2";
    public static final String LOADING_DOG_3            = "loading_dog_3";
    public static final String LOADING_DOG_4            = "loading_dog_4";

    public static final String LIGHT_M249_FIRE          = "light_m249_fire";
    public static final String LIGHT_M249_BULLET        = "light_m249_bullet";
    public static final String LIGHT_M249_FIRE_0        = "light_m249_fire_0";
    public static final String LIGHT_M249_FIRE_1        = "light_m249_fire_1";
    public static final String LIGHT__M249__FIRE_2      = "light__m249__fire_2";

    public static final String LOADING_DOG              = "loading_dog";
    public static final String LOADING_BAR              = "loading_bar";
    public static final String LOADING_BAR_NEW          = "loading_bar_new";
    public static final String LOADING_BG               = "loading_bg";
    public static final String LOSE_IMAGE               = "lose_image";
    public static final String LOSE_GAMEOVER            = "lose_gameover";
    public static final String LOSE_TITLE               = "lose_title";
    public static final String LEFT_ARROW               = "left_arrow";
    public static final String LEFT_ARROW_PRESS         = "left_arrow_press";
    public static final String LOADING_HEAD             = "loading_head";
    public static final String LOADING_FRAME_NEW        = "loading_frame_new";
    public static final String LINE                     = "line";

    public static final String JAPAN                    = "japan";
    public static final String NORTH_POLE               = "north_pole";

    public static final String HAND_1                   = "hand_1";
    public static final String HAND_2                   = "hand_2";

    // skin
    public static final String HERO_IDLE_1              = "hero_idle_1";
    /**
     * Each skin has a base name and four frames numbered 0 to 3, following "hero_idle_" + skin +
     * "_" + frame. Skins run 1 to 5, so skin 3, frame 2 gives "hero_idle_3_2".
     */
    public static final String HERO_IDLE_1_0            = "hero_idle_1_0";
    public static final String HERO_IDLE_1_1            = "hero_idle_1_1";
    public static final String HERO_IDLE_1_2            = "hero_idle_1_2";
    public static final String HERO_IDLE_1_3            = "hero_idle_1_3";

    public static final String HERO_IDLE_2              = "hero_idle_2";
    public static final String HERO_IDLE_2_0            = "hero_idle_2_0";
    public static final String HERO_IDLE_2_1            = "hero_idle_2_1";
    public static final String HERO_IDLE_2_2            = "hero_idle_2_2";
    public static final String HERO_IDLE_2_3            = "hero_idle_2_3";

    public static final String HERO_IDLE_3              = "hero_idle_3";
    public static final String HERO_IDLE_3_0            = "hero_idle_3_0";
    public static final String HERO_IDLE_3_1            = "hero_idle_3_1";
    public static final String HERO_IDLE_3_2            = "hero_idle_3_2";
    public static final String HERO_IDLE_3_3            = "hero_idle_3_3";

    public static final String HERO_IDLE_4              = "hero_idle_4";
    public static final String HERO_IDLE_4_0            = "hero_idle_4_0";
    public static final String HERO_IDLE_4_1            = "hero_idle_4_1";
    public static final String HERO_IDLE_4_2            = "hero_idle_4_2";
    public static final String HERO_IDLE_4_3            = "hero_idle_4_3";

    public static final String HERO_IDLE_5              = "hero_idle_5";
    public static final String HERO_IDLE_5_0            = "hero_idle_5_0";
    public static final String HERO_IDLE_5_1            = "hero_idle_5_1";
    public static final String HERO_IDLE_5_2            = "hero_idle_5_2";
    public static final String HERO_IDLE_5_3            = "hero_idle_5_3";

    /**
     * Attack names follow the same scheme as idle: skins 1 to 5, frames 0 to 3, 20 frame names in
     * all. "hero_attack_" + 5 + "_" + 3 gives "hero_attack_5_3".
     */
    public static final String HERO_ATTACK_1            = "hero_attack_1";
    public static final String HERO_ATTACK_1_0          = "hero_attack_1_0";
    public static final String HERO_ATTACK_1_1          = "hero_attack_1_1";
    public static final String HERO_ATTACK_1_2          = "hero_attack_1_2";
    public static final String HERO_ATTACK_1_3          = "hero_attack_1_3";

    public static final String HERO_ATTACK_2            = "hero_attack_2";
    public static final String HERO_ATTACK_2_0          = "hero_attack_2_0";
    public static final String HERO_ATTACK_2_1          = "hero_attack_2_1";
    public static final String HERO_ATTACK_2_2          = "hero_attack_2_2";
    public static final String HERO_ATTACK_2_3          = "hero_attack_2_3";

    public static final String HERO_ATTACK_3            = "hero_attack_3";
    public static final String HERO_ATTACK_3_0          = "hero_attack_3_0";
    public static final String HERO_ATTACK_3_1          = "hero_attack_3_1";
    public static final String HERO_ATTACK_3_2          = "hero_attack_3_2";
    public static final String HERO_ATTACK_3_3          = "hero_attack_3_3";

    public static final String HERO_ATTACK_4            = "hero_attack_4";
    public static final String HERO_ATTACK_4_0          = "hero_attack_4_0";
    public static final String HERO_ATTACK_4_1          = "hero_attack_4_1";
    public static final String HERO_ATTACK_4_2          = "hero_attack_4_2";
    public static final String HERO_ATTACK_4_3          = "hero_attack_4_3";

    public static final String HERO_ATTACK_5            = "hero_attack_5";
    public static final String HERO_ATTACK_5_0          = "hero_attack_5_0";
    public static final String HERO_ATTACK_5_1          = "hero_attack_5_1";
    public static final String HERO_ATTACK_5_2          = "hero_attack_5_2";
    public static final String HERO_ATTACK_5_3          = "hero_attack_5_3";

    public static final String METEOR                   = "meteor";

    // avatar
    public static final String HERO_AVATAR              = "hero_avatar";

    // hero
    public static final String HERO_LEG                 = "hero_leg";
    /**
     * Leg frames run 0 to 4, five names. That is one more than the four idle, attack, victory and
     * headband frames.
     */
    public static final String HERO_LEG_0               = "hero_leg_0";
    public static final String HERO_LEG_1               = "hero_leg_1";
    public static final String HERO_LEG_2               = "hero_leg_2";
    public static final String HERO_LEG_3               = "hero_leg_3";
    public static final String HERO_LEG_4               = "hero_leg_4";

    public static final String HERO                     = "hero";

    public static final String HERO_SAY_COOL            = "hero_say_cool";
    public static final String HERO_SAY_HOLLYSHIT       = "hero_say_hollyshit";
    public static final String HERO_SAY_GOODJOB         = "hero_say_goodjob";

    public static final String HERO_VICTORY             = "hero_victory";
    /**
     * Victory frames run 0 to 3, four names after the base name.
     */
    public static final String HERO_VICTORY_0           = "hero_victory_0";
    public static final String HERO_VICTORY_1           = "hero_victory_1";
    public static final String HERO_VICTORY_2           = "hero_victory_2";
    public static final String HERO_VICTORY_3           = "hero_victory_3";

    public static final String HEADBAND                 = "headband";
    /**
     * Headband frames run 0 to 3, four names after the base name.
     */
    public static final String HEADBAND_0               = "headband_0";
    public static final String HEADBAND_1               = "headband_1";
    public static final String HEADBAND_2               = "headband_2";
    public static final String HEADBAND_3               = "headband_3";

    // guard
    public static final String GURAD_FIRE_0             = "gurad_fire_0";
    public static final String GURAD_FIRE_1             = "gurad_fire_1";
    public static final String GURAD_FIRE_2             = "gurad_fire_2";
    public static final String GURAD_FIRE_3             = "gurad_fire_3";
    public static final String GURAD_FIRE_4             = "gurad_fire_4";
    public static final String GURAD_FIRE_5             = "gurad_fire_5";
    public static final String GURAD_FIRE_6             = "gurad_fire_6";
    public static final String GURAD_FIRE_7             = "gurad_fire_7";
    public static final String GURAD_FIRE_8             = "gurad_fire_8";
    public static final String GURAD_FIRE_ZOMBIE        = "gurad_fire_zombie";
    public static final String GURAD_FIRE_ZOMBIE_0      = "gurad_fire_zombie_0";
    public static final String GURAD_FIRE_ZOMBIE_1      = "gurad_fire_zombie_1";
    public static final String GURAD_FIRE_ZOMBIE_2      = "gurad_fire_zombie_2";
    public static final String GURAD_FIRE_ZOMBIE_3      = "gurad_fire_zombie_3";
    public static final String GURAD_FIRE_ZOMBIE_4      = "gurad_fire_zombie_4";
    public static final String GURAD_FIRE_ZOMBIE_5      = "gurad_fire_zombie_5";
    public static final String GURAD_FIRE_ZOMBIE_6      = "gurad_fire_zombie_6";
    public static final String GURAD_FIRE_ZOMBIE_7      = "gurad_fire_zombie_7";
    // Json Names
    public static final String JSON_LOADING             = "loading.json";
    /**
     * JSON_ constants hold file names that include the ".json" extension. The names above carry no
     * extension.
     */
    public static final String JSON_FIRST_LOADING_BG    = "first_loading_bg.json";
    public static final String JSON_ZOMBIE_US           = "zombie_us.json";
    public static final String JSON_ZOMBIE_EGYPT        = "zombie_egypt.json";
    public static final String JSON_ZOMBIE_EUROPE       = "zombie_europe.json";
    public static final String JSON_ZOMBIE_SAND         = "zombie_sand.json";
    /**
     * The JSON map files start with "maps_", while the map names at 101 start with "map_". So
     * MAP_US_1 + ".json" gives "map_us_1.json", not the value of JSON_MAPS_US_1.
     */
    public static final String JSON_MAPS_US_1           = "maps_us_1.json";
    public static final String JSON_MAPS_US_2           = "maps_us_2.json";
    public static final String JSON_MAPS_US_3           = "maps_us_3.json";
    public static final String JSON_MAPS_US_4           = "maps_us_4.json";
    public static final String JSON_MAPS_US_5           = "maps_us_5.json";
    public static final String JSON_MAPS_US_6           = "maps_us_6.json";
    public static final String JSON_MAPS_EGYPT_1        = "maps_egypt_1.json";
    public static final String JSON_MAPS_EGYPT_2        = "maps_egypt_2.json";
    public static final String JSON_MAPS_EGYPT_3        = "maps_egypt_3.json";
    public static final String JSON_MAPS_EGYPT_4        = "maps_egypt_4.json";
    public static final String JSON_MAPS_EGYPT_5        = "maps_egypt_5.json";
    public static final String JSON_MAPS_EUROPE_1       = "maps_europe_1.json";
    public static final String JSON_MAPS_EUROPE_2       = "maps_europe_2.json";
    public static final String JSON_MAPS_EUROPE_3       = "maps_europe_3.json";
    public static final String JSON_MAPS_EUROPE_4       = "maps_europe_4.json";
    public static final String JSON_MAPS_EUROPE_5       = "maps_europe_5.json";
    public static final String JSON_MAPS_EUROPE_6       = "maps_europe_6.json";
    public static final String JSON_MAPS_EUROPE_7       = "maps_europe_7.json";

    public static final String JSON_HERO                = "hero.json";
    public static final String JSON_CONVERSATION        = "conversation.json";
    /**
     * Guard files are numbered 1 to 3.
     */
    public static final String JSON_GUARD_1             = "guard_1.json";
    public static final String JSON_GUARD_2             = "guard_2.json";
    public static final String JSON_GUARD_3             = "guard_3.json";
    public static final String JSON_TUTORIAL_CIRCLE     = "tutorial_circle.json";

    /**
     * The UI files are ui, ui2, ui3, ui4 and ui6; there is no ui5 entry. The first has no number.
     */
    public static final String JSON_UI                  = "ui.json";
    public static final String JSON_UI2                 = "ui2.json";
    public static final String JSON_UI3                 = "ui3.json";
    public static final String JSON_UI4                 = "ui4.json";

    public static final String JSON_UI6                 = "ui6.json";

    public static final String JSON_UI_LEVEL             = "ui_level.json";
    public static final String JSON_UPGRADE_TREE         = "upgrade_tree.json";

    public static final String JSON_GUNS                 = "guns.json";
    public static final String JSON_MASKS                = "masks.json";

    public static final String JSON_SPECIAL_ZOMBIES      = "special_zombies.json";
    public static final String JSON_ZOMBIE_DEAD          = "zombie_dead.json";

    public static final String JSON_GAMEIN_UI            = "gamein_ui.json";
    public static final String JSON_MAIN_ANIMATION       = "main_animation.json";
    /**
     * Boss files are numbered from 0 with no underscore: boss0, boss1, boss2. The guard files at
     * 316 start at 1 and use an underscore.
     */
    public static final String JSON_BOSS0                = "boss0.json";
    public static final String JSON_BOSS1                = "boss1.json";
    public static final String JSON_BOSS2                = "boss2.json";
    public static final String JSON_BOSS_SMOKE           = "boss_smoke.json";

    /**
     * JSON_LOADING_BG differs from LOADING_BG at 161 only by the ".json" extension.
     * JSON_LOADING_NEW has no bare counterpart here.
     */
    public static final String JSON_LOADING_NEW          = "loading_new.json";
    public static final String JSON_LOADING_BG           = "loading_bg.json";
    public static final String JSON_WORLD_MAP_BG         = "world_map_bg.json";

    public static final String JSON_SLOTS_TASK           = "slots_task.json";
    public static final String JSON_WORLD_MAP            = "world_map.json";
    /**
     * From here the MENU_ and MEDAL_ values are bare names without ".json", even though they
     * follow the JSON entries. Only JSON_UI_MEDAL at 377 is a file name.
     */
    public static final String MENU_ADVENTURE            = "menu_adventure";
    public static final String MENU_ADVENTURE_PRESS      = "menu_adventure_press";
    public static final String MENU_ENDLESS              = "menu_endless";
    public static final String MENU_ENDLESS_DISABLE      = "menu_endless_disable";
    public static final String MENU_ENDLESS_PRESS        = "menu_endless_press";
    public static final String MENU_BASESTATION          = "menu_basestation";
    public static final String MENU_BASESTATION_PRESS    = "menu_basestation_press";

    public static final String MORE_GAMES                = "more_games";
    public static final String MORE_GAMES_PRESSED        = "more_games_pressed";

    public static final String MEDAL_WALL                = "medal_wall";
    public static final String MEDAL_WALL_RED            = "medal_wall_red";
    /**
     * Each difficulty has an enable and a disable name, "medal_" + level + "_enable" or
     * "_disable", for easy, hard and nightmare.
     */
    public static final String MEDAL_EASY_ENABLE         = "medal_easy_enable";
    public static final String MEDAL_HARD_ENABLE         = "medal_hard_enable";
    public static final String MEDAL_NIGHTMARE_ENABLE    = "medal_nightmare_enable";
    public static final String MEDAL_EASY_DISABLE        = "medal_easy_disable";
    public static final String MEDAL_HARD_DISABLE        = "medal_hard_disable";
    public static final String MEDAL_NIGHTMARE_DISABLE   = "medal_nightmare_disable";

    public static final String MEDAL_40                  = "medal_40";
    public static final String MEDAL_50                  = "medal_50";
    public static final String MEDAL_70                  = "medal_70";
    public static final String MEDAL_100                 = "medal_100";
    public static final String MEDAL_BG                  = "medal_bg";
    public static final String MEDAL_TITLE               = "medal_title";

    public static final String JSON_UI_MEDAL             = "ui_medal.json";

}
