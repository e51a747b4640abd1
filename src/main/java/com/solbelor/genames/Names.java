/*
 * Declares hundreds of public string constants that name sprite images, animation frames and JSON
 * resource files, covering UI buttons, region maps, zombies, bosses, guns and guard effects. There
 * are no methods, no mutable state and no required call order. Every field is a static final
 * String set from a literal, so each is a compile-time constant that javac copies into any class
 * that reads it, and a changed value reaches those classes only when they are recompiled. Most
 * image values are the field name in lower case, while the JSON_ values drop that prefix and end
 * in ".json". Animations are a base name plus frames formed by appending an underscore and an
 * index, for example "boss1_body" with "boss1_body_0" to "boss1_body_5", and the frame count
 * differs from series to series.
 */
package com.solbelor.genames;

/**
 * String constants naming game image and UI resources.
 */
@SuppressWarnings("nls")
public class Names {

	public static final String DOCOTOR_AVATAR = "docotor_avatar";

	// ==============normal button===============
	public static final String COMMON_START = "common_start";
	/**
	 * Each idle image in this trio pairs with a pressed image whose value is the idle value
	 * followed by "_press". For example, "common_start" + "_press" gives "common_start_press", and
	 * help and setting follow the same rule. Renaming only one half of a pair breaks that
	 * correspondence, because nothing here derives one value from the other.
	 */
	public static final String COMMON_START_PRESS = "common_start_press";
	public static final String COMMON_HELP = "common_help";
	public static final String COMMON_HELP_PRESS = "common_help_press";
	public static final String COMMON_SETTING = "common_setting";
	public static final String COMMON_SETTING_PRESS = "common_setting_press";

	/**
	 * Unlike start, help and setting above, the information image has no "_press" partner declared
	 * in this class.
	 */
	public static final String COMMON_INFORMATION = "common_information";
	/**
	 * Close follows the plain "_press" suffix rule without the common_ prefix: "close" pairs with
	 * "close_press". Back, a few lines below, does the same with "back" and "back_press".
	 */
	public static final String CLOSE = "close";
	public static final String CLOSE_PRESS = "close_press";
	/**
	 * The plain upgrade pair adds "_press" at the end, but the diamond pair puts it in the middle.
	 * The pressed form of "btn_upgrade_diamond" is "btn_upgrade_press_diamond", so appending
	 * "_press" to the diamond value gives "btn_upgrade_diamond_press", which no constant here
	 * holds. Keep both spellings exactly as declared.
	 */
	public static final String BTN_UPGRADE = "btn_upgrade";
	public static final String BTN_UPGRADE_PRESS = "btn_upgrade_press";
	public static final String BTN_UPGRADE_DIAMOND = "btn_upgrade_diamond";
	public static final String BTN_UPGRADE_PRESS_DIAMOND = "btn_upgrade_press_diamond";
	/**
	 * A single light image with no pressed or disabled companion. It is not part of the upgrade
	 * pairs above, even though it shares their "btn_" prefix.
	 */
	public static final String BTN_LIGHT = "btn_light";
	/**
	 * This pair ends in "_pressed" rather than "_press". Both suffixes occur in this class
	 * (compare CLOSE_PRESS with DIALOG_BTN_OK_PRESSED), so a pressed name cannot be formed with
	 * one fixed suffix and has to be read from its own constant.
	 */
	public static final String CHECK = "check";
	public static final String CHECK_PRESSED = "check_pressed";

	/**
	 * The value is the start button's idle value with "_disable" appended: "common_start" +
	 * "_disable". The same suffix appears on COMMON_NEXT_DISABLE and MENU_ENDLESS_DISABLE. The
	 * medal images near the end pair "_enable" with "_disable" instead of pairing a plain value
	 * with "_disable".
	 */
	public static final String COMMON_START_DISABLE = "common_start_disable";

	/**
	 * Each region value here has a companion with "_blue" appended, as in china/china_blue and
	 * australia/australia_blue. Egypt, europe, japan and north_pole follow the same pattern
	 * further down, for example "north_pole" + "_blue" = "north_pole_blue".
	 */
	public static final String CHINA = "china";
	public static final String CHINA_BLUE = "china_blue";
	public static final String AUSTRALIA = "australia";
	public static final String AUSTRALIA_BLUE = "australia_blue";

	public static final String ARM_HIGHLIGHT = "arm_highlight";

	/**
	 * Next has three states, idle, "_press" and "_disable". This is the same set the start button
	 * has, though start's disable value is declared separately a few lines above.
	 */
	public static final String COMMON_NEXT = "common_next";
	public static final String COMMON_NEXT_PRESS = "common_next_press";
	public static final String COMMON_NEXT_DISABLE = "common_next_disable";
	public static final String BACK = "back";
	public static final String BACK_PRESS = "back_press";

	/**
	 * A single unindexed image. Its value is also the leading part of "diamond_frame" and of every
	 * "diamond_num" value below, so matching on the prefix "diamond" would take in all of them.
	 */
	public static final String DIAMOND = "diamond";

	// Money BG Frame
	public static final String DIAMOND_FRAME = "diamond_frame";
	/**
	 * Base of the diamond counter series. It carries no index and equals each indexed value below
	 * with the trailing underscore and digit removed.
	 */
	public static final String DIAMOND_NUM = "diamond_num";

	/**
	 * Indices run from 0 to 9, one constant each, and the blank line after index 3 is only layout.
	 * Appending an underscore and one decimal digit to "diamond_num" gives one of these ten
	 * values; for example, 7 gives "diamond_num_7". No entry exists for any character other than
	 * these ten digits.
	 */
	public static final String DIAMOND_NUM_0 = "diamond_num_0";
	public static final String DIAMOND_NUM_1 = "diamond_num_1";
	public static final String DIAMOND_NUM_2 = "diamond_num_2";
	public static final String DIAMOND_NUM_3 = "diamond_num_3";

	public static final String DIAMOND_NUM_4 = "diamond_num_4";
	public static final String DIAMOND_NUM_5 = "diamond_num_5";
	public static final String DIAMOND_NUM_6 = "diamond_num_6";
	public static final String DIAMOND_NUM_7 = "diamond_num_7";
	public static final String DIAMOND_NUM_8 = "diamond_num_8";
	public static final String DIAMOND_NUM_9 = "diamond_num_9";

	public static final String ARROW_DOWN = "arrow_down";
	/**
	 * The left and right blood-screen images are two separate values rather than one value plus a
	 * side. Each side has to be referenced by its own constant.
	 */
	public static final String BLOOD_SCREEN_LEFT = "blood_screen_left";
	public static final String BLOOD_SCREEN_RIGHT = "blood_screen_right";

	// Blood Frame
	public static final String BLOOD_FRAME = "blood_frame";
	/**
	 * The bar and its frame, BLOOD_FRAME just above, are two distinct images with no index, and
	 * neither value is built from the other.
	 */
	public static final String BLOOD_BAR = "blood_bar";

	public static final String CURRENT = "current";

	/**
	 * CHANGE_GUN is the base and _0 to _2 are its three indexed frames. The base + "_" + i
	 * reproduces each frame, so i = 2 gives "change_gun_2". Most animated sprites below use this
	 * base-plus-index layout, but the number of frames changes from series to series.
	 */
	public static final String CHANGE_GUN = "change_gun";
	public static final String CHANGE_GUN_0 = "change_gun_0";
	public static final String CHANGE_GUN_1 = "change_gun_1";
	public static final String CHANGE_GUN_2 = "change_gun_2";

	/**
	 * The four award images are declared in the order 50, 40, 70, 100, not in numeric order, and
	 * the number is only the tail of each value. The medal images near the end use the same four
	 * numbers, from "medal_40" to "medal_100".
	 */
	public static final String AWARD_50 = "award_50";
	public static final String AWARD_40 = "award_40";
	public static final String AWARD_70 = "award_70";
	public static final String AWARD_100 = "award_100";

	public static final String BOTTOM_BAR = "bottom_bar";
	/**
	 * This value and AD_FREE_BLOCK below share the "ad_free_" prefix but are declared apart, with
	 * COINS_WIN between them. Each is a complete value, not a prefix.
	 */
	public static final String AD_FREE_CORNER = "ad_free_corner";

	// report title
	public static final String COINS_WIN = "coins_win";

	public static final String AD_FREE_BLOCK = "ad_free_block";

	// dialog------------------
	public static final String DIALOG_BG = "dialog_bg";
	/**
	 * Dialog buttons use the "_pressed" suffix. "dialog_btn_ok" pairs with "dialog_btn_ok_pressed"
	 * and "dialog_btn_cancel" pairs with "dialog_btn_cancel_pressed". The buy button a few lines
	 * below uses the same form.
	 */
	public static final String DIALOG_BTN_OK = "dialog_btn_ok";
	public static final String DIALOG_BTN_OK_PRESSED = "dialog_btn_ok_pressed";
	public static final String DIALOG_BTN_CANCEL = "dialog_btn_cancel";
	public static final String DIALOG_BTN_CANCEL_PRESSED = "dialog_btn_cancel_pressed";

	// buy coins
	public static final String ARE_YOU_SURE_TO_BUY = "are_you_sure_to_buy";

	// dialog button
	public static final String DIALOG_BTN_BUY = "dialog_btn_buy";
	public static final String DIALOG_BTN_BUY_PRESSED = "dialog_btn_buy_pressed";

	// bullets
	public static final String BULLET_AK = "bullet_ak";
	/**
	 * Bullet images are keyed by weapon as "bullet_" + key, for example "bullet_uzi". More keys
	 * appear further down (mp5, m249, 95m, m4, ump and m82a1), and the bullet_barrel and
	 * bullet_explosion series there also carry frame indices.
	 */
	public static final String BULLET_UZI = "bullet_uzi";
	public static final String BULLET_GOLDEN_AK = "bullet_golden_ak";
	public static final String BULLET_GATLING = "bullet_gatling";
	public static final String BULLET_DE = "bullet_de";

	/**
	 * ATTACK_SMOKE is the base, and its indices run from 0 to 6, which makes seven frames. The
	 * last is "attack_smoke" + "_" + 6 = "attack_smoke_6", and an index of 7 would form a value
	 * that no constant here holds.
	 */
	public static final String ATTACK_SMOKE = "attack_smoke";
	public static final String ATTACK_SMOKE_0 = "attack_smoke_0";
	public static final String ATTACK_SMOKE_1 = "attack_smoke_1";
	public static final String ATTACK_SMOKE_2 = "attack_smoke_2";
	public static final String ATTACK_SMOKE_3 = "attack_smoke_3";
	public static final String ATTACK_SMOKE_4 = "attack_smoke_4";
	public static final String ATTACK_SMOKE_5 = "attack_smoke_5";
	public static final String ATTACK_SMOKE_6 = "attack_smoke_6";

	public static final String COMBO_BG = "combo_bg";

	/**
	 * The top and bottom black images are separate values sharing the "black_" prefix. Neither has
	 * an index or a pressed form.
	 */
	public static final String BLACK_TOP = "black_top";
	public static final String BLACK_BOTTOM = "black_bottom";

	public static final String BREAK = "break";
	public static final String BUBBLE = "bubble";
	public static final String CLICK_HERE = "click_here";

	/**
	 * The value "add_blood_low" two lines below is this value with "_low" appended. Both are
	 * complete image names, and neither is built from the other here.
	 */
	public static final String ADD_BLOOD = "add_blood";

	public static final String ADD_BLOOD_LOW = "add_blood_low";

	// angry mode
	public static final String ANGRY_BAR = "angry_bar";
	/**
	 * Frames 0 to 3 of the angry_full animation come first, and their base ANGRY_FULL is declared
	 * after them. Declaration order does not matter here, because every initializer is a literal
	 * and no field reads another during class initialization.
	 */
	public static final String ANGRY_FULL_0 = "angry_full_0";
	public static final String ANGRY_FULL_1 = "angry_full_1";
	public static final String ANGRY_FULL_2 = "angry_full_2";
	public static final String ANGRY_FULL_3 = "angry_full_3";

	public static final String ANGRY_FULL = "angry_full";

	/**
	 * Quit and resume follow the "_press" rule with a btn_ prefix: "btn_quit" pairs with
	 * "btn_quit_press" and "btn_resume" pairs with "btn_resume_press".
	 */
	public static final String BTN_QUIT = "btn_quit";
	public static final String BTN_QUIT_PRESS = "btn_quit_press";
	public static final String BTN_RESUME = "btn_resume";
	public static final String BTN_RESUME_PRESS = "btn_resume_press";

	// show consecutively kill combo
	public static final String CONSECUTIVE_KILL_BG = "consecutive_kill_bg";
	/**
	 * Background, title and combo images for the consecutive-kill display all share the
	 * "consecutive_kill_" prefix, and none of them is indexed.
	 */
	public static final String CONSECUTIVE_KILL_TITLE = "consecutive_kill_title";
	public static final String CONSECUTIVE_KILL_COMBO = "consecutive_kill_combo";

	/**
	 * Five values in this run begin with "des_", followed by kill_zombies, kill_dog, kill_doctor,
	 * kill_fat or free_diamond. CRIT and BOX sit in the same run but do not share that prefix.
	 */
	public static final String CRIT = "crit";
	public static final String DES_KILL_ZOMBIES = "des_kill_zombies";
	public static final String DES_KILL_DOG = "des_kill_dog";
	public static final String DES_KILL_DOCTOR = "des_kill_doctor";
	public static final String DES_KILL_FAT = "des_kill_fat";
	public static final String DES_FREE_DIAMOND = "des_free_diamond";
	public static final String BOX = "box";

	// boss0
	public static final String BOSS0_BODY = "boss0_body";

	// boss1
	public static final String BOSS1_BODY_0 = "boss1_body_0";
	/**
	 * BOSS1_BODY_0 on the line above opens the series, so together with _1 to _5 here the body
	 * animation has six frames. Its base BOSS1_BODY is declared after them. Every index in this
	 * series is one digit, so string order and numeric order agree.
	 */
	public static final String BOSS1_BODY_1 = "boss1_body_1";
	public static final String BOSS1_BODY_2 = "boss1_body_2";
	public static final String BOSS1_BODY_3 = "boss1_body_3";
	public static final String BOSS1_BODY_4 = "boss1_body_4";
	public static final String BOSS1_BODY_5 = "boss1_body_5";

	public static final String BOSS1_BODY = "boss1_body";
	public static final String BOSS1_PLIERS = "boss1_pliers";

	// boss pliers attack
	public static final String BOSS1_PLIERS_0 = "boss1_pliers_0";
	/**
	 * The pliers frames run from 0 to 5, six values with _0 on the line above, and BOSS1_PLIERS
	 * just before the comment is their base. The attack series below is a separate animation with
	 * its own base, BOSS1_PLIERS_ATTACK.
	 */
	public static final String BOSS1_PLIERS_1 = "boss1_pliers_1";
	public static final String BOSS1_PLIERS_2 = "boss1_pliers_2";
	public static final String BOSS1_PLIERS_3 = "boss1_pliers_3";
	public static final String BOSS1_PLIERS_4 = "boss1_pliers_4";
	public static final String BOSS1_PLIERS_5 = "boss1_pliers_5";

	/**
	 * There are eleven attack frames, indices 0 to 10. Index 10 is the only two-digit one, so
	 * sorting these values as strings puts "boss1_pliers_attack_10" between _1 and _2. After the
	 * shared prefix, '1' (49) is compared against '2' (50). Ordering these frames by index
	 * therefore requires parsing the number rather than sorting the names.
	 */
	public static final String BOSS1_PLIERS_ATTACK_0 = "boss1_pliers_attack_0";
	public static final String BOSS1_PLIERS_ATTACK_1 = "boss1_pliers_attack_1";
	public static final String BOSS1_PLIERS_ATTACK_2 = "boss1_pliers_attack_2";
	public static final String BOSS1_PLIERS_ATTACK_3 = "boss1_pliers_attack_3";
	public static final String BOSS1_PLIERS_ATTACK_4 = "boss1_pliers_attack_4";
	public static final String BOSS1_PLIERS_ATTACK_5 = "boss1_pliers_attack_5";
	public static final String BOSS1_PLIERS_ATTACK_6 = "boss1_pliers_attack_6";
	public static final String BOSS1_PLIERS_ATTACK_7 = "boss1_pliers_attack_7";
	public static final String BOSS1_PLIERS_ATTACK_8 = "boss1_pliers_attack_8";
	public static final String BOSS1_PLIERS_ATTACK_9 = "boss1_pliers_attack_9";
	public static final String BOSS1_PLIERS_ATTACK_10 = "boss1_pliers_attack_10";
	/**
	 * This is the base for the eleven attack frames above. The light series that follows is a
	 * separate animation of three frames, 0 to 2, whose base BOSS1_PLIERS_ATTACK_LIGHT comes after
	 * them.
	 */
	public static final String BOSS1_PLIERS_ATTACK = "boss1_pliers_attack";
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_0 = "boss1_pliers_attack_light_0";
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_1 = "boss1_pliers_attack_light_1";
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_2 = "boss1_pliers_attack_light_2";

	public static final String BOSS1_PLIERS_ATTACK_LIGHT = "boss1_pliers_attack_light";

	// boss shadow
	public static final String BOSS1_SHADOW = "boss1_shadow";
	// boss main attack
	public static final String BOSS1_MAIN_ATTACK_EFFECT_0 = "boss1_main_attack_effect_0";
	/**
	 * The main attack effect has five frames, from _0 on the line above through _4. The blank line
	 * after _2 is only layout, and BOSS1_MAIN_ATTACK_EFFECT further down is the base.
	 */
	public static final String BOSS1_MAIN_ATTACK_EFFECT_1 = "boss1_main_attack_effect_1";
	public static final String BOSS1_MAIN_ATTACK_EFFECT_2 = "boss1_main_attack_effect_2";

	public static final String BOSS1_MAIN_ATTACK_EFFECT_3 = "boss1_main_attack_effect_3";
	public static final String BOSS1_MAIN_ATTACK_EFFECT_4 = "boss1_main_attack_effect_4";

	public static final String BOSS1_MAIN_ATTACK_EFFECT = "boss1_main_attack_effect";
	/**
	 * A second effect series uses the tag "eff2" instead of "effect". Its last frame is
	 * "boss1_main_attack_eff2" + "_" + 3 = "boss1_main_attack_eff2_3", the fourth of four. The two
	 * series share the "boss1_main_attack_" prefix but have different bases, so changing only the
	 * index never moves from one series to the other.
	 */
	public static final String BOSS1_MAIN_ATTACK_EFF2 = "boss1_main_attack_eff2";
	public static final String BOSS1_MAIN_ATTACK_EFF2_0 = "boss1_main_attack_eff2_0";
	public static final String BOSS1_MAIN_ATTACK_EFF2_1 = "boss1_main_attack_eff2_1";
	public static final String BOSS1_MAIN_ATTACK_EFF2_2 = "boss1_main_attack_eff2_2";
	public static final String BOSS1_MAIN_ATTACK_EFF2_3 = "boss1_main_attack_eff2_3";

	// boss die
	public static final String BOSS1_DIE = "boss1_die";
	/**
	 * There are six bullet frames, 0 to 5, and their base BOSS1_ATTACK_BULLET comes after them.
	 * BOSS1_DIE above and BOSS1_ATTACK_LIGHT below are single images with no index.
	 */
	public static final String BOSS1_ATTACK_BULLET_0 = "boss1_attack_bullet_0";
	public static final String BOSS1_ATTACK_BULLET_1 = "boss1_attack_bullet_1";
	public static final String BOSS1_ATTACK_BULLET_2 = "boss1_attack_bullet_2";
	public static final String BOSS1_ATTACK_BULLET_3 = "boss1_attack_bullet_3";
	public static final String BOSS1_ATTACK_BULLET_4 = "boss1_attack_bullet_4";
	public static final String BOSS1_ATTACK_BULLET_5 = "boss1_attack_bullet_5";
	public static final String BOSS1_ATTACK_BULLET = "boss1_attack_bullet";
	public static final String BOSS1_ATTACK_LIGHT = "boss1_attack_light";




	/**
	 * BOSS2 is a bare base, and its frames are "boss2_0" to "boss2_2" with the index directly
	 * after the boss name. The boss0 and boss1 body frames instead insert "_body" first, as in
	 * "boss0_body_1".
	 */
	public static final String BOSS2 = "boss2";

	public static final String BOSS2_0 = "boss2_0";
	public static final String BOSS2_1 = "boss2_1";
	public static final String BOSS2_2 = "boss2_2";

	public static final String BOSS2_SHADOW = "boss2_shadow";
	public static final String BOSS2_DIE = "boss2_die";

	/**
	 * The missile has two frames, 0 and 1. Its attack effect below has eight frames, 0 to 7, under
	 * the base BOSS2_MISSILE_ATTACK_EFF, which uses the tag "eff" where the boss1 series above
	 * uses "effect".
	 */
	public static final String BOSS2_MISSILE = "boss2_missile";
	public static final String BOSS2_MISSILE_0 = "boss2_missile_0";
	public static final String BOSS2_MISSILE_1 = "boss2_missile_1";

	public static final String BOSS2_MISSILE_ATTACK_EFF = "boss2_missile_attack_eff";
	public static final String BOSS2_MISSILE_ATTACK_EFF_0 = "boss2_missile_attack_eff_0";
	public static final String BOSS2_MISSILE_ATTACK_EFF_1 = "boss2_missile_attack_eff_1";
	public static final String BOSS2_MISSILE_ATTACK_EFF_2 = "boss2_missile_attack_eff_2";
	public static final String BOSS2_MISSILE_ATTACK_EFF_3 = "boss2_missile_attack_eff_3";
	public static final String BOSS2_MISSILE_ATTACK_EFF_4 = "boss2_missile_attack_eff_4";
	public static final String BOSS2_MISSILE_ATTACK_EFF_5 = "boss2_missile_attack_eff_5";
	public static final String BOSS2_MISSILE_ATTACK_EFF_6 = "boss2_missile_attack_eff_6";
	public static final String BOSS2_MISSILE_ATTACK_EFF_7 = "boss2_missile_attack_eff_7";

	/**
	 * The main attack frames run from 0 to 4, five in all. The light overlay that follows has
	 * three frames, 0 to 2, and its base BOSS2_MAIN_ATTACK_LIGHT comes after BOSS2_LIGHT, which is
	 * a separate unindexed image.
	 */
	public static final String BOSS2_MAIN_ATTACK = "boss2_main_attack";
	public static final String BOSS2_MAIN_ATTACK_0 = "boss2_main_attack_0";
	public static final String BOSS2_MAIN_ATTACK_1 = "boss2_main_attack_1";
	public static final String BOSS2_MAIN_ATTACK_2 = "boss2_main_attack_2";
	public static final String BOSS2_MAIN_ATTACK_3 = "boss2_main_attack_3";
	public static final String BOSS2_MAIN_ATTACK_4 = "boss2_main_attack_4";

	public static final String BOSS2_MAIN_ATTACK_LIGHT_0 = "boss2_main_attack_light_0";
	public static final String BOSS2_MAIN_ATTACK_LIGHT_1 = "boss2_main_attack_light_1";
	public static final String BOSS2_MAIN_ATTACK_LIGHT_2 = "boss2_main_attack_light_2";

	public static final String BOSS2_LIGHT = "boss2_light";
	public static final String BOSS2_MAIN_ATTACK_LIGHT = "boss2_main_attack_light";


	/**
	 * The boss0 light flash has four frames, 0 to 3, followed by its base. The boss0 body base is
	 * declared much higher up, under the boss0 comment. This makes no difference to any value,
	 * since each field is a literal.
	 */
	public static final String BOSS0_LIGHT_FLASH_0 = "boss0_light_flash_0";
	public static final String BOSS0_LIGHT_FLASH_1 = "boss0_light_flash_1";
	public static final String BOSS0_LIGHT_FLASH_2 = "boss0_light_flash_2";
	public static final String BOSS0_LIGHT_FLASH_3 = "boss0_light_flash_3";

	public static final String BOSS0_LIGHT_FLASH = "boss0_light_flash";

	/**
	 * Two fire frames, 0 and 1, come before their base BOSS0_FIRE, following the same
	 * frames-then-base order as the flash above.
	 */
	public static final String BOSS0_FIRE_0 = "boss0_fire_0";
	public static final String BOSS0_FIRE_1 = "boss0_fire_1";
	public static final String BOSS0_FIRE = "boss0_fire";

	/**
	 * BOSS0_LIGHT_ATTACK is a single image. The five indexed values after it, 0 to 4, belong to
	 * BOSS0_LIGHT_ATTACK_EFF, which is declared after them. Its last frame is
	 * "boss0_light_attack_eff" + "_" + 4.
	 */
	public static final String BOSS0_LIGHT_ATTACK = "boss0_light_attack";
	public static final String BOSS0_LIGHT_ATTACK_EFF_0 = "boss0_light_attack_eff_0";
	public static final String BOSS0_LIGHT_ATTACK_EFF_1 = "boss0_light_attack_eff_1";
	public static final String BOSS0_LIGHT_ATTACK_EFF_2 = "boss0_light_attack_eff_2";
	public static final String BOSS0_LIGHT_ATTACK_EFF_3 = "boss0_light_attack_eff_3";
	public static final String BOSS0_LIGHT_ATTACK_EFF_4 = "boss0_light_attack_eff_4";

	public static final String BOSS0_LIGHT_ATTACK_EFF = "boss0_light_attack_eff";

	/**
	 * Country titles are "country_title_" followed by usa, egypt or europe. The map values further
	 * down use "us" rather than "usa" for the first region, so the same region key cannot be
	 * reused unchanged between the two groups.
	 */
	public static final String COUNTRY_TITLE_USA = "country_title_usa";
	public static final String COUNTRY_TITLE_EGYPT = "country_title_egypt";
	public static final String COUNTRY_TITLE_EUROPE = "country_title_europe";

	/**
	 * The head, bar and bar-background images share a "boss_" prefix with no boss number. This
	 * sets them apart from the boss0, boss1 and boss2 values around them.
	 */
	public static final String BOSS_HEAD = "boss_head";
	public static final String BOSS_BLOOD_BAR = "boss_blood_bar";
	public static final String BOSS_BLOOD_BAR_BG = "boss_blood_bar_bg";

	public static final String BOSS0_GUN = "boss0_gun";
	/**
	 * Boss0 has three body frames, 0 to 2, whose base BOSS0_BODY sits far above under the boss0
	 * comment. BOSS0_GUN, BOSS0_BULLET, BOSS0_DIE and BOSS0_SHADOW here are single images.
	 */
	public static final String BOSS0_BODY_0 = "boss0_body_0";
	public static final String BOSS0_BODY_1 = "boss0_body_1";
	public static final String BOSS0_BODY_2 = "boss0_body_2";
	public static final String BOSS0_BULLET = "boss0_bullet";
	public static final String BOSS0_DIE = "boss0_die";

	public static final String BOSS0_SHADOW = "boss0_shadow";

	/**
	 * The bank values mix both pressed suffixes. BANK_RECT_PRESS ends in "_press", while
	 * BANK_BUY_PRESSED and BANK_DIAMOND_FRAME_PRESSED end in "_pressed". BTN_BANK puts the btn_
	 * prefix first and pairs with "btn_bank_press".
	 */
	public static final String BANK_BUTTON = "bank_button";
	public static final String BANK_COINS_SECTION = "bank_coins_section";
	public static final String BANK_DIAMOND_FRAME = "bank_diamond_frame";
	public static final String BANK_RECT_PRESS = "bank_rect_press";
	public static final String BANK_RECT = "bank_rect";
	public static final String BANK_BUY = "bank_buy";
	public static final String BANK_BUY_PRESSED = "bank_buy_pressed";
	public static final String BANK_TITLE = "bank_title";
	public static final String BANK_DIAMOND_FRAME_PRESSED = "bank_diamond_frame_pressed";
	public static final String BTN_BANK = "btn_bank";
	public static final String BTN_BANK_PRESS = "btn_bank_press";
	public static final String DISCOUNT_BG = "discount_bg";

	/**
	 * The take-reward button pairs its idle value with "_pressed" appended, following the dialog
	 * buttons rather than the "_press" form.
	 */
	public static final String BTN_TAKE_REWARD = "btn_take_reward";
	public static final String BTN_TAKE_REWARD_PRESSED = "btn_take_reward_pressed";

	/**
	 * The barrel bullet has a base plus seven frames, 0 to 6. BULLET_EXPLOSION right after it has
	 * two frames, 0 and 1, and its base is declared first.
	 */
	public static final String BULLET_BARREL = "bullet_barrel";
	public static final String BULLET_BARREL_0 = "bullet_barrel_0";
	public static final String BULLET_BARREL_1 = "bullet_barrel_1";
	public static final String BULLET_BARREL_2 = "bullet_barrel_2";
	public static final String BULLET_BARREL_3 = "bullet_barrel_3";
	public static final String BULLET_BARREL_4 = "bullet_barrel_4";
	public static final String BULLET_BARREL_5 = "bullet_barrel_5";
	public static final String BULLET_BARREL_6 = "bullet_barrel_6";
	public static final String BULLET_EXPLOSION = "bullet_explosion";
	public static final String BULLET_EXPLOSION_0 = "bullet_explosion_0";
	public static final String BULLET_EXPLOSION_1 = "bullet_explosion_1";

	/**
	 * These weapon keys extend the bullet_ list above. The m82a1 key here is bare, while the gun
	 * images use "silver_m82a1", so "bullet_m82a1" and "gun_silver_m82a1" do not share a key.
	 */
	public static final String BULLET_MP5 = "bullet_mp5";

	public static final String BULLET_M249 = "bullet_m249";
	public static final String BULLET_95M = "bullet_95m";
	public static final String BULLET_M4 = "bullet_m4";
	public static final String BULLET_UMP = "bullet_ump";
	public static final String BULLET_M82A1 = "bullet_m82a1";

	/**
	 * The daily task background and board are two single images sharing the "daily_task_" prefix.
	 */
	public static final String DAILY_TASK_BG = "daily_task_bg";
	public static final String DAILY_TASK_BOARD = "daily_task_board";

	// doctor zombie
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT = "doctor_zombie_attack_front";
	/**
	 * Doctor zombie animations come in four series: attack and walk, each seen from the front and
	 * from the side. Attack series have three frames, 0 to 2, and walk series have six, 0 to 5.
	 * The base of each series, such as "doctor_zombie_attack_front", is declared just before its
	 * frames.
	 */
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_0 = "doctor_zombie_attack_front_0";
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_1 = "doctor_zombie_attack_front_1";
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_2 = "doctor_zombie_attack_front_2";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE = "doctor_zombie_attack_side";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_0 = "doctor_zombie_attack_side_0";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_1 = "doctor_zombie_attack_side_1";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_2 = "doctor_zombie_attack_side_2";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT = "doctor_zombie_walk_front";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_0 = "doctor_zombie_walk_front_0";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_1 = "doctor_zombie_walk_front_1";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_2 = "doctor_zombie_walk_front_2";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_3 = "doctor_zombie_walk_front_3";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_4 = "doctor_zombie_walk_front_4";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT_5 = "doctor_zombie_walk_front_5";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE = "doctor_zombie_walk_side";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_0 = "doctor_zombie_walk_side_0";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_1 = "doctor_zombie_walk_side_1";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_2 = "doctor_zombie_walk_side_2";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_3 = "doctor_zombie_walk_side_3";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_4 = "doctor_zombie_walk_side_4";
	public static final String DOCTOR_ZOMBIE_WALK_SIDE_5 = "doctor_zombie_walk_side_5";

	// dog zombie
	public static final String DOG_ZOMBIE_ATTACK_FRONT = "dog_zombie_attack_front";



    /**
     * These are the dog zombie bases for the other three series. The attack-front base sits above
     * the blank lines, and unlike the doctor block, all four bases come before any frames.
     */
    public static final String DOG_ZOMBIE_WALK_FRONT = "dog_zombie_walk_front";
    public static final String DOG_ZOMBIE_WALK_SIDE = "dog_zombie_walk_side";
    public static final String DOG_ZOMBIE_ATTACK_SIDE = "dog_zombie_attack_side";

    /**
     * The dog walk series have five frames, 0 to 4, one fewer than the doctor's six. The dog
     * attack series have three, 0 to 2. Reusing the doctor count here would reach index 5 and form
     * "dog_zombie_walk_front_5", which no constant holds.
     */
    public static final String DOG_ZOMBIE_WALK_FRONT_0 = "dog_zombie_walk_front_0";
    public static final String DOG_ZOMBIE_WALK_FRONT_1 = "dog_zombie_walk_front_1";
    public static final String DOG_ZOMBIE_WALK_FRONT_2 = "dog_zombie_walk_front_2";
    public static final String DOG_ZOMBIE_WALK_FRONT_3 = "dog_zombie_walk_front_3";
    public static final String DOG_ZOMBIE_WALK_FRONT_4 = "dog_zombie_walk_front_4";

    public static final String DOG_ZOMBIE_WALK_SIDE_0 = "dog_zombie_walk_side_0";
    public static final String DOG_ZOMBIE_WALK_SIDE_1 = "dog_zombie_walk_side_1";
    public static final String DOG_ZOMBIE_WALK_SIDE_2 = "dog_zombie_walk_side_2";
    public static final String DOG_ZOMBIE_WALK_SIDE_3 = "dog_zombie_walk_side_3";
    public static final String DOG_ZOMBIE_WALK_SIDE_4 = "dog_zombie_walk_side_4";

    public static final String DOG_ZOMBIE_ATTACK_SIDE_0 = "dog_zombie_attack_side_0";
    public static final String DOG_ZOMBIE_ATTACK_SIDE_1 = "dog_zombie_attack_side_1";
    public static final String DOG_ZOMBIE_ATTACK_SIDE_2 = "dog_zombie_attack_side_2";

    public static final String DOG_ZOMBIE_ATTACK_FRONT_0 = "dog_zombie_attack_front_0";
    public static final String DOG_ZOMBIE_ATTACK_FRONT_1 = "dog_zombie_attack_front_1";
    public static final String DOG_ZOMBIE_ATTACK_FRONT_2 = "dog_zombie_attack_front_2";

    /**
     * Falling and exploding effects share one prefix. The fall series has three frames, 0 to 2,
     * and the explosion series has eight, 0 to 7. Both bases are declared before their frames.
     */
    public static final String EFFECT_HELL_MESSAGER_FALL = "effect_hell_messager_fall";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION = "effect_hell_messager_explosion";

    public static final String EFFECT_HELL_MESSAGER_FALL_0 = "effect_hell_messager_fall_0";
    public static final String EFFECT_HELL_MESSAGER_FALL_1 = "effect_hell_messager_fall_1";
    public static final String EFFECT_HELL_MESSAGER_FALL_2 = "effect_hell_messager_fall_2";

    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_0 = "effect_hell_messager_explosion_0";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_1 = "effect_hell_messager_explosion_1";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_2 = "effect_hell_messager_explosion_2";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_3 = "effect_hell_messager_explosion_3";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_4 = "effect_hell_messager_explosion_4";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_5 = "effect_hell_messager_explosion_5";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_6 = "effect_hell_messager_explosion_6";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION_7 = "effect_hell_messager_explosion_7";

    public static final String EFFECT_TERMINATOR_EXPLOSION8 = "effect_terminator_explosion8";

    /**
     * These are the terminator fall and explosion bases. The fall series has only one indexed
     * value, EFFECT_TERMINATOR_FALL_0.
     */
    public static final String EFFECT_TERMINATOR_FALL = "effect_terminator_fall";
    public static final String EFFECT_TERMINATOR_EXPLOSION = "effect_terminator_explosion";

    public static final String EFFECT_TERMINATOR_FALL_0 = "effect_terminator_fall_0";

    public static final String EFFECT_TERMINATOR_EXPLOSION_0 = "effect_terminator_explosion_0";
    public static final String EFFECT_TERMINATOR_EXPLOSION_1 = "effect_terminator_explosion_1";
    public static final String EFFECT_TERMINATOR_EXPLOSION_2 = "effect_terminator_explosion_2";
    public static final String EFFECT_TERMINATOR_EXPLOSION_3 = "effect_terminator_explosion_3";
    public static final String EFFECT_TERMINATOR_EXPLOSION_4 = "effect_terminator_explosion_4";
    public static final String EFFECT_TERMINATOR_EXPLOSION_5 = "effect_terminator_explosion_5";
    public static final String EFFECT_TERMINATOR_EXPLOSION_6 = "effect_terminator_explosion_6";
    public static final String EFFECT_TERMINATOR_EXPLOSION_7 = "effect_terminator_explosion_7";
    public static final String EFFECT_TERMINATOR_EXPLOSION_9 = "effect_terminator_explosion_9";


    /**
     * Egypt has a plain value and a "_blue" value like the other regions, then EGYPT_CO_ entries
     * numbered 1 to 6. These indices start at 1, not at 0 as the animation frames do, so a loop
     * starting at 0 would form "egypt_co_0", which no constant holds.
     */
    public static final String EGYPT = "egypt";
    public static final String EGYPT_BLUE = "egypt_blue";
    public static final String EGYPT_CO_1 = "egypt_co_1";
    public static final String EGYPT_CO_2 = "egypt_co_2";
    public static final String EGYPT_CO_3 = "egypt_co_3";
    public static final String EGYPT_CO_4 = "egypt_co_4";
    public static final String EGYPT_CO_5 = "egypt_co_5";
    public static final String EGYPT_CO_6 = "egypt_co_6";


    /**
     * These are the bases for Egypt zombie types 1 to 5, four each: walk and attack, front and
     * side. Type 6 has only its attack bases in this block, and its walk bases are declared lower
     * down beside its frames. A frame name reads type, action, view, index, so "egypt_zombie_" + 3
     * + "_walk_side_" + 4 = "egypt_zombie_3_walk_side_4".
     */
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT = "egypt_zombie_1_walk_front";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE = "egypt_zombie_1_walk_side";
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE = "egypt_zombie_1_attack_side";
    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT = "egypt_zombie_1_attack_front";

    public static final String EGYPT_ZOMBIE_2_WALK_FRONT = "egypt_zombie_2_walk_front";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE = "egypt_zombie_2_walk_side";
    public static final String EGYPT_ZOMBIE_2_ATTACK_SIDE = "egypt_zombie_2_attack_side";
    public static final String EGYPT_ZOMBIE_2_ATTACK_FRONT = "egypt_zombie_2_attack_front";

    public static final String EGYPT_ZOMBIE_3_WALK_FRONT = "egypt_zombie_3_walk_front";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE = "egypt_zombie_3_walk_side";
    public static final String EGYPT_ZOMBIE_3_ATTACK_SIDE = "egypt_zombie_3_attack_side";
    public static final String EGYPT_ZOMBIE_3_ATTACK_FRONT = "egypt_zombie_3_attack_front";

    public static final String EGYPT_ZOMBIE_4_WALK_FRONT = "egypt_zombie_4_walk_front";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE = "egypt_zombie_4_walk_side";
    public static final String EGYPT_ZOMBIE_4_ATTACK_SIDE = "egypt_zombie_4_attack_side";
    public static final String EGYPT_ZOMBIE_4_ATTACK_FRONT = "egypt_zombie_4_attack_front";

    public static final String EGYPT_ZOMBIE_5_WALK_FRONT = "egypt_zombie_5_walk_front";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE = "egypt_zombie_5_walk_side";
    public static final String EGYPT_ZOMBIE_5_ATTACK_SIDE = "egypt_zombie_5_attack_side";
    public static final String EGYPT_ZOMBIE_5_ATTACK_FRONT = "egypt_zombie_5_attack_front";

    public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE = "egypt_zombie_6_attack_side";
    public static final String EGYPT_ZOMBIE_6_ATTACK_FRONT = "egypt_zombie_6_attack_front";


    /**
     * Egypt zombie types 1 to 5 each have seven walk frames per view, 0 to 6, and three attack
     * frames per view, 0 to 2. The five blocks below repeat this layout in type order.
     */
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_0 = "egypt_zombie_1_walk_front_0";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_1 = "egypt_zombie_1_walk_front_1";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_2 = "egypt_zombie_1_walk_front_2";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_3 = "egypt_zombie_1_walk_front_3";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_4 = "egypt_zombie_1_walk_front_4";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_5 = "egypt_zombie_1_walk_front_5";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_6 = "egypt_zombie_1_walk_front_6";


    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_0 = "egypt_zombie_1_walk_side_0";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_1 = "egypt_zombie_1_walk_side_1";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_2 = "egypt_zombie_1_walk_side_2";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_3 = "egypt_zombie_1_walk_side_3";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_4 = "egypt_zombie_1_walk_side_4";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_5 = "egypt_zombie_1_walk_side_5";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_6 = "egypt_zombie_1_walk_side_6";


    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_0 = "egypt_zombie_1_attack_side_0";
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_1 = "egypt_zombie_1_attack_side_1";
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_2 = "egypt_zombie_1_attack_side_2";

    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_0 = "egypt_zombie_1_attack_front_0";
    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_1 = "egypt_zombie_1_attack_front_1";
    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_2 = "egypt_zombie_1_attack_front_2";


    /**
     * Type 2 values differ from type 1 only in the digit after "egypt_zombie_". That single
     * character selects between the two types' otherwise identical frame sets.
     */
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_0 = "egypt_zombie_2_walk_front_0";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_1 = "egypt_zombie_2_walk_front_1";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_2 = "egypt_zombie_2_walk_front_2";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_3 = "egypt_zombie_2_walk_front_3";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_4 = "egypt_zombie_2_walk_front_4";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_5 = "egypt_zombie_2_walk_front_5";
    public static final String EGYPT_ZOMBIE_2_WALK_FRONT_6 = "egypt_zombie_2_walk_front_6";


    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_0 = "egypt_zombie_2_walk_side_0";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_1 = "egypt_zombie_2_walk_side_1";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_2 = "egypt_zombie_2_walk_side_2";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_3 = "egypt_zombie_2_walk_side_3";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_4 = "egypt_zombie_2_walk_side_4";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_5 = "egypt_zombie_2_walk_side_5";
    public static final String EGYPT_ZOMBIE_2_WALK_SIDE_6 = "egypt_zombie_2_walk_side_6";


    public static final String EGYPT_ZOMBIE_2_ATTACK_SIDE_0 = "egypt_zombie_2_attack_side_0";
    public static final String EGYPT_ZOMBIE_2_ATTACK_SIDE_1 = "egypt_zombie_2_attack_side_1";
    public static final String EGYPT_ZOMBIE_2_ATTACK_SIDE_2 = "egypt_zombie_2_attack_side_2";

    public static final String EGYPT_ZOMBIE_2_ATTACK_FRONT_0 = "egypt_zombie_2_attack_front_0";
    public static final String EGYPT_ZOMBIE_2_ATTACK_FRONT_1 = "egypt_zombie_2_attack_front_1";
    public static final String EGYPT_ZOMBIE_2_ATTACK_FRONT_2 = "egypt_zombie_2_attack_front_2";


    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_0 = "egypt_zombie_3_walk_front_0";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_1 = "egypt_zombie_3_walk_front_1";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_2 = "egypt_zombie_3_walk_front_2";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_3 = "egypt_zombie_3_walk_front_3";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_4 = "egypt_zombie_3_walk_front_4";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_5 = "egypt_zombie_3_walk_front_5";
    public static final String EGYPT_ZOMBIE_3_WALK_FRONT_6 = "egypt_zombie_3_walk_front_6";

    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_0 = "egypt_zombie_3_walk_side_0";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_1 = "egypt_zombie_3_walk_side_1";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_2 = "egypt_zombie_3_walk_side_2";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_3 = "egypt_zombie_3_walk_side_3";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_4 = "egypt_zombie_3_walk_side_4";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_5 = "egypt_zombie_3_walk_side_5";
    public static final String EGYPT_ZOMBIE_3_WALK_SIDE_6 = "egypt_zombie_3_walk_side_6";

    public static final String EGYPT_ZOMBIE_3_ATTACK_SIDE_0 = "egypt_zombie_3_attack_side_0";
    public static final String EGYPT_ZOMBIE_3_ATTACK_SIDE_1 = "egypt_zombie_3_attack_side_1";
    public static final String EGYPT_ZOMBIE_3_ATTACK_SIDE_2 = "egypt_zombie_3_attack_side_2";

    public static final String EGYPT_ZOMBIE_3_ATTACK_FRONT_0 = "egypt_zombie_3_attack_front_0";
    public static final String EGYPT_ZOMBIE_3_ATTACK_FRONT_1 = "egypt_zombie_3_attack_front_1";
    public static final String EGYPT_ZOMBIE_3_ATTACK_FRONT_2 = "egypt_zombie_3_attack_front_2";


    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_0 = "egypt_zombie_4_walk_front_0";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_1 = "egypt_zombie_4_walk_front_1";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_2 = "egypt_zombie_4_walk_front_2";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_3 = "egypt_zombie_4_walk_front_3";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_4 = "egypt_zombie_4_walk_front_4";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_5 = "egypt_zombie_4_walk_front_5";
    public static final String EGYPT_ZOMBIE_4_WALK_FRONT_6 = "egypt_zombie_4_walk_front_6";

    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_0 = "egypt_zombie_4_walk_side_0";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_1 = "egypt_zombie_4_walk_side_1";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_2 = "egypt_zombie_4_walk_side_2";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_3 = "egypt_zombie_4_walk_side_3";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_4 = "egypt_zombie_4_walk_side_4";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_5 = "egypt_zombie_4_walk_side_5";
    public static final String EGYPT_ZOMBIE_4_WALK_SIDE_6 = "egypt_zombie_4_walk_side_6";

    public static final String EGYPT_ZOMBIE_4_ATTACK_SIDE_0 = "egypt_zombie_4_attack_side_0";
    public static final String EGYPT_ZOMBIE_4_ATTACK_SIDE_1 = "egypt_zombie_4_attack_side_1";
    public static final String EGYPT_ZOMBIE_4_ATTACK_SIDE_2 = "egypt_zombie_4_attack_side_2";

    public static final String EGYPT_ZOMBIE_4_ATTACK_FRONT_0 = "egypt_zombie_4_attack_front_0";
    public static final String EGYPT_ZOMBIE_4_ATTACK_FRONT_1 = "egypt_zombie_4_attack_front_1";
    public static final String EGYPT_ZOMBIE_4_ATTACK_FRONT_2 = "egypt_zombie_4_attack_front_2";



    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_0 = "egypt_zombie_5_walk_front_0";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_1 = "egypt_zombie_5_walk_front_1";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_2 = "egypt_zombie_5_walk_front_2";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_3 = "egypt_zombie_5_walk_front_3";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_4 = "egypt_zombie_5_walk_front_4";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_5 = "egypt_zombie_5_walk_front_5";
    public static final String EGYPT_ZOMBIE_5_WALK_FRONT_6 = "egypt_zombie_5_walk_front_6";

    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_0 = "egypt_zombie_5_walk_side_0";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_1 = "egypt_zombie_5_walk_side_1";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_2 = "egypt_zombie_5_walk_side_2";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_3 = "egypt_zombie_5_walk_side_3";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_4 = "egypt_zombie_5_walk_side_4";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_5 = "egypt_zombie_5_walk_side_5";
    public static final String EGYPT_ZOMBIE_5_WALK_SIDE_6 = "egypt_zombie_5_walk_side_6";

    public static final String EGYPT_ZOMBIE_5_ATTACK_SIDE_0 = "egypt_zombie_5_attack_side_0";
    public static final String EGYPT_ZOMBIE_5_ATTACK_SIDE_1 = "egypt_zombie_5_attack_side_1";
    public static final String EGYPT_ZOMBIE_5_ATTACK_SIDE_2 = "egypt_zombie_5_attack_side_2";

    public static final String EGYPT_ZOMBIE_5_ATTACK_FRONT_0 = "egypt_zombie_5_attack_front_0";
    public static final String EGYPT_ZOMBIE_5_ATTACK_FRONT_1 = "egypt_zombie_5_attack_front_1";
    public static final String EGYPT_ZOMBIE_5_ATTACK_FRONT_2 = "egypt_zombie_5_attack_front_2";



    /**
     * The level-up effect is a fire image and two word images, "eff_word_level" and "eff_word_up".
     * They use the "eff_" tag rather than the "effect_" prefix of the hell_messager and terminator
     * effects above.
     */
    public static final String EFF_LEVELUP_FIRE = "eff_levelup_fire";
    public static final String EFF_WORD_LEVEL = "eff_word_level";
    public static final String EFF_WORD_UP = "eff_word_up";

	
	
	/**
	 * Two single images, "extra_tip" and "eye", with no index or pressed state.
	 */
	public static final String EXTRA_TIP = "extra_tip";
	public static final String EYE = "eye";
	
	
	
	
	/**
	 * These are the three attack-side frames, 0 to 2, for Egypt zombie type 6, whose attack bases
	 * were declared with the other types' bases above. The two walk series that follow each have a
	 * base and seven frames, 0 to 6.
	 */
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_0 = "egypt_zombie_6_attack_side_0";
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_1 = "egypt_zombie_6_attack_side_1";
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_2 = "egypt_zombie_6_attack_side_2";
	
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT = "egypt_zombie_6_walk_front";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_0 = "egypt_zombie_6_walk_front_0";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_1 = "egypt_zombie_6_walk_front_1";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_2 = "egypt_zombie_6_walk_front_2";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_3 = "egypt_zombie_6_walk_front_3";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_4 = "egypt_zombie_6_walk_front_4";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_5 = "egypt_zombie_6_walk_front_5";
	public static final String EGYPT_ZOMBIE_6_WALK_FRONT_6 = "egypt_zombie_6_walk_front_6";
	
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE = "egypt_zombie_6_walk_side";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_0 = "egypt_zombie_6_walk_side_0";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_1 = "egypt_zombie_6_walk_side_1";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_2 = "egypt_zombie_6_walk_side_2";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_3 = "egypt_zombie_6_walk_side_3";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_4 = "egypt_zombie_6_walk_side_4";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_5 = "egypt_zombie_6_walk_side_5";
	public static final String EGYPT_ZOMBIE_6_WALK_SIDE_6 = "egypt_zombie_6_walk_side_6";
	
	
	
	
	
	/**
	 * Europe zombies use the Egypt frame counts, three per attack view and seven per walk view.
	 * Here every base directly precedes its frames, so each type holds 4 bases + 20 frames = 24
	 * values. The types are declared in the order 6, 3, 5, 4, 2, 1, so position in the class says
	 * nothing about the type number; only the digit in the value does.
	 */
	public static final String EUROPE_ZOMBIE_6_ATTACK_FRONT = "europe_zombie_6_attack_front";
	public static final String EUROPE_ZOMBIE_6_ATTACK_FRONT_0 = "europe_zombie_6_attack_front_0";
	public static final String EUROPE_ZOMBIE_6_ATTACK_FRONT_1 = "europe_zombie_6_attack_front_1";
	public static final String EUROPE_ZOMBIE_6_ATTACK_FRONT_2 = "europe_zombie_6_attack_front_2";

	public static final String EUROPE_ZOMBIE_6_ATTACK_SIDE = "europe_zombie_6_attack_side";
	public static final String EUROPE_ZOMBIE_6_ATTACK_SIDE_0 = "europe_zombie_6_attack_side_0";
	public static final String EUROPE_ZOMBIE_6_ATTACK_SIDE_1 = "europe_zombie_6_attack_side_1";
	public static final String EUROPE_ZOMBIE_6_ATTACK_SIDE_2 = "europe_zombie_6_attack_side_2";

	public static final String EUROPE_ZOMBIE_6_WALK_FRONT = "europe_zombie_6_walk_front";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_0 = "europe_zombie_6_walk_front_0";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_1 = "europe_zombie_6_walk_front_1";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_2 = "europe_zombie_6_walk_front_2";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_3 = "europe_zombie_6_walk_front_3";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_4 = "europe_zombie_6_walk_front_4";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_5 = "europe_zombie_6_walk_front_5";
	public static final String EUROPE_ZOMBIE_6_WALK_FRONT_6 = "europe_zombie_6_walk_front_6";

	public static final String EUROPE_ZOMBIE_6_WALK_SIDE = "europe_zombie_6_walk_side";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_0 = "europe_zombie_6_walk_side_0";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_1 = "europe_zombie_6_walk_side_1";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_2 = "europe_zombie_6_walk_side_2";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_3 = "europe_zombie_6_walk_side_3";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_4 = "europe_zombie_6_walk_side_4";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_5 = "europe_zombie_6_walk_side_5";
	public static final String EUROPE_ZOMBIE_6_WALK_SIDE_6 = "europe_zombie_6_walk_side_6";
	
	
	

	/**
	 * Type 3 has the same 24-value shape as type 6 above. Changing the digit after
	 * "europe_zombie_" is the only difference between the two blocks.
	 */
	public static final String EUROPE_ZOMBIE_3_ATTACK_FRONT = "europe_zombie_3_attack_front";
	public static final String EUROPE_ZOMBIE_3_ATTACK_FRONT_0 = "europe_zombie_3_attack_front_0";
	public static final String EUROPE_ZOMBIE_3_ATTACK_FRONT_1 = "europe_zombie_3_attack_front_1";
	public static final String EUROPE_ZOMBIE_3_ATTACK_FRONT_2 = "europe_zombie_3_attack_front_2";

	public static final String EUROPE_ZOMBIE_3_ATTACK_SIDE = "europe_zombie_3_attack_side";
	public static final String EUROPE_ZOMBIE_3_ATTACK_SIDE_0 = "europe_zombie_3_attack_side_0";
	public static final String EUROPE_ZOMBIE_3_ATTACK_SIDE_1 = "europe_zombie_3_attack_side_1";
	public static final String EUROPE_ZOMBIE_3_ATTACK_SIDE_2 = "europe_zombie_3_attack_side_2";

	public static final String EUROPE_ZOMBIE_3_WALK_FRONT = "europe_zombie_3_walk_front";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_0 = "europe_zombie_3_walk_front_0";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_1 = "europe_zombie_3_walk_front_1";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_2 = "europe_zombie_3_walk_front_2";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_3 = "europe_zombie_3_walk_front_3";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_4 = "europe_zombie_3_walk_front_4";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_5 = "europe_zombie_3_walk_front_5";
	public static final String EUROPE_ZOMBIE_3_WALK_FRONT_6 = "europe_zombie_3_walk_front_6";

	public static final String EUROPE_ZOMBIE_3_WALK_SIDE = "europe_zombie_3_walk_side";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_0 = "europe_zombie_3_walk_side_0";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_1 = "europe_zombie_3_walk_side_1";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_2 = "europe_zombie_3_walk_side_2";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_3 = "europe_zombie_3_walk_side_3";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_4 = "europe_zombie_3_walk_side_4";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_5 = "europe_zombie_3_walk_side_5";
	public static final String EUROPE_ZOMBIE_3_WALK_SIDE_6 = "europe_zombie_3_walk_side_6";
	
	
	
	
	
	/**
	 * Type 5 follows, again with a base and three frames for each attack view and a base and seven
	 * frames for each walk view.
	 */
	public static final String EUROPE_ZOMBIE_5_ATTACK_FRONT = "europe_zombie_5_attack_front";
	public static final String EUROPE_ZOMBIE_5_ATTACK_FRONT_0 = "europe_zombie_5_attack_front_0";
	public static final String EUROPE_ZOMBIE_5_ATTACK_FRONT_1 = "europe_zombie_5_attack_front_1";
	public static final String EUROPE_ZOMBIE_5_ATTACK_FRONT_2 = "europe_zombie_5_attack_front_2";

	public static final String EUROPE_ZOMBIE_5_ATTACK_SIDE = "europe_zombie_5_attack_side";
	public static final String EUROPE_ZOMBIE_5_ATTACK_SIDE_0 = "europe_zombie_5_attack_side_0";
	public static final String EUROPE_ZOMBIE_5_ATTACK_SIDE_1 = "europe_zombie_5_attack_side_1";
	public static final String EUROPE_ZOMBIE_5_ATTACK_SIDE_2 = "europe_zombie_5_attack_side_2";

	public static final String EUROPE_ZOMBIE_5_WALK_FRONT = "europe_zombie_5_walk_front";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_0 = "europe_zombie_5_walk_front_0";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_1 = "europe_zombie_5_walk_front_1";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_2 = "europe_zombie_5_walk_front_2";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_3 = "europe_zombie_5_walk_front_3";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_4 = "europe_zombie_5_walk_front_4";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_5 = "europe_zombie_5_walk_front_5";
	public static final String EUROPE_ZOMBIE_5_WALK_FRONT_6 = "europe_zombie_5_walk_front_6";

	public static final String EUROPE_ZOMBIE_5_WALK_SIDE = "europe_zombie_5_walk_side";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_0 = "europe_zombie_5_walk_side_0";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_1 = "europe_zombie_5_walk_side_1";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_2 = "europe_zombie_5_walk_side_2";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_3 = "europe_zombie_5_walk_side_3";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_4 = "europe_zombie_5_walk_side_4";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_5 = "europe_zombie_5_walk_side_5";
	public static final String EUROPE_ZOMBIE_5_WALK_SIDE_6 = "europe_zombie_5_walk_side_6";
	
	
	

	/**
	 * Type 4 follows with the same four series, front and side for both attack and walk.
	 */
	public static final String EUROPE_ZOMBIE_4_ATTACK_FRONT = "europe_zombie_4_attack_front";
	public static final String EUROPE_ZOMBIE_4_ATTACK_FRONT_0 = "europe_zombie_4_attack_front_0";
	public static final String EUROPE_ZOMBIE_4_ATTACK_FRONT_1 = "europe_zombie_4_attack_front_1";
	public static final String EUROPE_ZOMBIE_4_ATTACK_FRONT_2 = "europe_zombie_4_attack_front_2";

	public static final String EUROPE_ZOMBIE_4_ATTACK_SIDE = "europe_zombie_4_attack_side";
	public static final String EUROPE_ZOMBIE_4_ATTACK_SIDE_0 = "europe_zombie_4_attack_side_0";
	public static final String EUROPE_ZOMBIE_4_ATTACK_SIDE_1 = "europe_zombie_4_attack_side_1";
	public static final String EUROPE_ZOMBIE_4_ATTACK_SIDE_2 = "europe_zombie_4_attack_side_2";

	public static final String EUROPE_ZOMBIE_4_WALK_FRONT = "europe_zombie_4_walk_front";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_0 = "europe_zombie_4_walk_front_0";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_1 = "europe_zombie_4_walk_front_1";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_2 = "europe_zombie_4_walk_front_2";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_3 = "europe_zombie_4_walk_front_3";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_4 = "europe_zombie_4_walk_front_4";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_5 = "europe_zombie_4_walk_front_5";
	public static final String EUROPE_ZOMBIE_4_WALK_FRONT_6 = "europe_zombie_4_walk_front_6";

	public static final String EUROPE_ZOMBIE_4_WALK_SIDE = "europe_zombie_4_walk_side";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_0 = "europe_zombie_4_walk_side_0";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_1 = "europe_zombie_4_walk_side_1";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_2 = "europe_zombie_4_walk_side_2";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_3 = "europe_zombie_4_walk_side_3";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_4 = "europe_zombie_4_walk_side_4";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_5 = "europe_zombie_4_walk_side_5";
	public static final String EUROPE_ZOMBIE_4_WALK_SIDE_6 = "europe_zombie_4_walk_side_6";
	
	
	
	
	
	/**
	 * Type 2 follows, and its walk frames again run from 0 to 6 in each view.
	 */
	public static final String EUROPE_ZOMBIE_2_ATTACK_FRONT = "europe_zombie_2_attack_front";
	public static final String EUROPE_ZOMBIE_2_ATTACK_FRONT_0 = "europe_zombie_2_attack_front_0";
	public static final String EUROPE_ZOMBIE_2_ATTACK_FRONT_1 = "europe_zombie_2_attack_front_1";
	public static final String EUROPE_ZOMBIE_2_ATTACK_FRONT_2 = "europe_zombie_2_attack_front_2";

	public static final String EUROPE_ZOMBIE_2_ATTACK_SIDE = "europe_zombie_2_attack_side";
	public static final String EUROPE_ZOMBIE_2_ATTACK_SIDE_0 = "europe_zombie_2_attack_side_0";
	public static final String EUROPE_ZOMBIE_2_ATTACK_SIDE_1 = "europe_zombie_2_attack_side_1";
	public static final String EUROPE_ZOMBIE_2_ATTACK_SIDE_2 = "europe_zombie_2_attack_side_2";

	public static final String EUROPE_ZOMBIE_2_WALK_FRONT = "europe_zombie_2_walk_front";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_0 = "europe_zombie_2_walk_front_0";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_1 = "europe_zombie_2_walk_front_1";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_2 = "europe_zombie_2_walk_front_2";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_3 = "europe_zombie_2_walk_front_3";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_4 = "europe_zombie_2_walk_front_4";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_5 = "europe_zombie_2_walk_front_5";
	public static final String EUROPE_ZOMBIE_2_WALK_FRONT_6 = "europe_zombie_2_walk_front_6";

	public static final String EUROPE_ZOMBIE_2_WALK_SIDE = "europe_zombie_2_walk_side";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_0 = "europe_zombie_2_walk_side_0";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_1 = "europe_zombie_2_walk_side_1";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_2 = "europe_zombie_2_walk_side_2";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_3 = "europe_zombie_2_walk_side_3";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_4 = "europe_zombie_2_walk_side_4";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_5 = "europe_zombie_2_walk_side_5";
	public static final String EUROPE_ZOMBIE_2_WALK_SIDE_6 = "europe_zombie_2_walk_side_6";
	
	
	
	
	/**
	 * Type 1 is the last block. Together with types 6, 3, 5, 4 and 2 above, all six Europe types
	 * have the full set of 24 values.
	 */
	public static final String EUROPE_ZOMBIE_1_ATTACK_FRONT = "europe_zombie_1_attack_front";
	public static final String EUROPE_ZOMBIE_1_ATTACK_FRONT_0 = "europe_zombie_1_attack_front_0";
	public static final String EUROPE_ZOMBIE_1_ATTACK_FRONT_1 = "europe_zombie_1_attack_front_1";
	public static final String EUROPE_ZOMBIE_1_ATTACK_FRONT_2 = "europe_zombie_1_attack_front_2";

	public static final String EUROPE_ZOMBIE_1_ATTACK_SIDE = "europe_zombie_1_attack_side";
	public static final String EUROPE_ZOMBIE_1_ATTACK_SIDE_0 = "europe_zombie_1_attack_side_0";
	public static final String EUROPE_ZOMBIE_1_ATTACK_SIDE_1 = "europe_zombie_1_attack_side_1";
	public static final String EUROPE_ZOMBIE_1_ATTACK_SIDE_2 = "europe_zombie_1_attack_side_2";

	public static final String EUROPE_ZOMBIE_1_WALK_FRONT = "europe_zombie_1_walk_front";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_0 = "europe_zombie_1_walk_front_0";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_1 = "europe_zombie_1_walk_front_1";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_2 = "europe_zombie_1_walk_front_2";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_3 = "europe_zombie_1_walk_front_3";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_4 = "europe_zombie_1_walk_front_4";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_5 = "europe_zombie_1_walk_front_5";
	public static final String EUROPE_ZOMBIE_1_WALK_FRONT_6 = "europe_zombie_1_walk_front_6";

	public static final String EUROPE_ZOMBIE_1_WALK_SIDE = "europe_zombie_1_walk_side";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_0 = "europe_zombie_1_walk_side_0";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_1 = "europe_zombie_1_walk_side_1";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_2 = "europe_zombie_1_walk_side_2";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_3 = "europe_zombie_1_walk_side_3";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_4 = "europe_zombie_1_walk_side_4";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_5 = "europe_zombie_1_walk_side_5";
	public static final String EUROPE_ZOMBIE_1_WALK_SIDE_6 = "europe_zombie_1_walk_side_6";
	
	
	
	
	
	/**
	 * Besides the "_blue" value, Europe has five EUROPE_E entries: "europe_e1_1", "europe_e3_1",
	 * "europe_e3_2", "europe_e7_1" and "europe_e7_2". The plain EUROPE value is declared after
	 * them.
	 */
	public static final String EUROPE_BLUE = "europe_blue";
	public static final String EUROPE_E1_1 = "europe_e1_1";
	public static final String EUROPE_E3_1 = "europe_e3_1";
	public static final String EUROPE_E3_2 = "europe_e3_2";
	public static final String EUROPE_E7_1 = "europe_e7_1";
	public static final String EUROPE_E7_2 = "europe_e7_2";
	
	public static final String EUROPE = "europe";
	
	
	public static final String ENDLESS_DATA_BOARD = "endless_data_board";
	
	
	
	
	/**
	 * The fat zombie attack has three front frames, 0 to 2, and three side frames, 0 to 2, with
	 * the side frames continuing below. From here down to GURAD_FIRE, fields are declared in
	 * ascending character order of their names, which places each base ahead of its own frames.
	 */
	public static final String FAT_ZOMBIE_ATTACK_FRONT = "fat_zombie_attack_front";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_0 = "fat_zombie_attack_front_0";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_1 = "fat_zombie_attack_front_1";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_2 = "fat_zombie_attack_front_2";
	public static final String FAT_ZOMBIE_ATTACK_SIDE = "fat_zombie_attack_side";
	public static final String FAT_ZOMBIE_ATTACK_SIDE_0 = "fat_zombie_attack_side_0";
	

	public static final String	FAT_ZOMBIE_ATTACK_SIDE_1						= "fat_zombie_attack_side_1";

	public static final String	FAT_ZOMBIE_ATTACK_SIDE_2						= "fat_zombie_attack_side_2";

	/**
	 * This is the only indexed death series in the class, with eight frames, 0 to 7. The boss die
	 * values are single images.
	 */
	public static final String	FAT_ZOMBIE_DEAD									= "fat_zombie_dead";

	public static final String	FAT_ZOMBIE_DEAD_0								= "fat_zombie_dead_0";

	public static final String	FAT_ZOMBIE_DEAD_1								= "fat_zombie_dead_1";

	public static final String	FAT_ZOMBIE_DEAD_2								= "fat_zombie_dead_2";

	public static final String	FAT_ZOMBIE_DEAD_3								= "fat_zombie_dead_3";

	public static final String	FAT_ZOMBIE_DEAD_4								= "fat_zombie_dead_4";

	public static final String	FAT_ZOMBIE_DEAD_5								= "fat_zombie_dead_5";

	public static final String	FAT_ZOMBIE_DEAD_6								= "fat_zombie_dead_6";

	public static final String	FAT_ZOMBIE_DEAD_7								= "fat_zombie_dead_7";

	/**
	 * The fat zombie walk series are the longest zombie walks here, nine frames per view, 0 to 8.
	 * That compares with seven for the Egypt and Europe types, six for the doctor and five for the
	 * dog.
	 */
	public static final String	FAT_ZOMBIE_WALK_FRONT							= "fat_zombie_walk_front";

	public static final String	FAT_ZOMBIE_WALK_FRONT_0							= "fat_zombie_walk_front_0";

	public static final String	FAT_ZOMBIE_WALK_FRONT_1							= "fat_zombie_walk_front_1";

	public static final String	FAT_ZOMBIE_WALK_FRONT_2							= "fat_zombie_walk_front_2";

	public static final String	FAT_ZOMBIE_WALK_FRONT_3							= "fat_zombie_walk_front_3";

	public static final String	FAT_ZOMBIE_WALK_FRONT_4							= "fat_zombie_walk_front_4";

	public static final String	FAT_ZOMBIE_WALK_FRONT_5							= "fat_zombie_walk_front_5";

	public static final String	FAT_ZOMBIE_WALK_FRONT_6							= "fat_zombie_walk_front_6";

	public static final String	FAT_ZOMBIE_WALK_FRONT_7							= "fat_zombie_walk_front_7";

	public static final String	FAT_ZOMBIE_WALK_FRONT_8							= "fat_zombie_walk_front_8";

	public static final String	FAT_ZOMBIE_WALK_SIDE							= "fat_zombie_walk_side";

	public static final String	FAT_ZOMBIE_WALK_SIDE_0							= "fat_zombie_walk_side_0";

	public static final String	FAT_ZOMBIE_WALK_SIDE_1							= "fat_zombie_walk_side_1";

	public static final String	FAT_ZOMBIE_WALK_SIDE_2							= "fat_zombie_walk_side_2";

	public static final String	FAT_ZOMBIE_WALK_SIDE_3							= "fat_zombie_walk_side_3";

	public static final String	FAT_ZOMBIE_WALK_SIDE_4							= "fat_zombie_walk_side_4";

	public static final String	FAT_ZOMBIE_WALK_SIDE_5							= "fat_zombie_walk_side_5";

	public static final String	FAT_ZOMBIE_WALK_SIDE_6							= "fat_zombie_walk_side_6";

	public static final String	FAT_ZOMBIE_WALK_SIDE_7							= "fat_zombie_walk_side_7";

	public static final String	FAT_ZOMBIE_WALK_SIDE_8							= "fat_zombie_walk_side_8";

	/**
	 * Four fire series follow: fire_barreled, fire_common, fire_gatling and fire_m82a1. Each has a
	 * base and two frames, 0 and 1.
	 */
	public static final String	FIRE_BARRELED									= "fire_barreled";

	public static final String	FIRE_BARRELED_0									= "fire_barreled_0";

	public static final String	FIRE_BARRELED_1									= "fire_barreled_1";

	public static final String	FIRE_COMMON										= "fire_common";

	public static final String	FIRE_COMMON_0									= "fire_common_0";

	public static final String	FIRE_COMMON_1									= "fire_common_1";

	public static final String	FIRE_GATLING									= "fire_gatling";

	public static final String	FIRE_GATLING_0									= "fire_gatling_0";

	public static final String	FIRE_GATLING_1									= "fire_gatling_1";

	public static final String	FIRE_M82A1										= "fire_m82a1";

	public static final String	FIRE_M82A1_0									= "fire_m82a1_0";

	public static final String	FIRE_M82A1_1									= "fire_m82a1_1";

	public static final String	FIRST_LOADING_PAGE								= "first_loading_page";

	/**
	 * The selected value is the reward value with "_selected" appended. This is a third state
	 * suffix in the class, besides "_press" and "_pressed".
	 */
	public static final String	FIRST_PURCHASE_REWARD							= "first_purchase_reward";

	public static final String	FIRST_PURCHASE_REWARD_SELECTED					= "first_purchase_reward_selected";

	/**
	 * The series has a base and four frames, 0 to 3. The frame values repeat the base exactly, so
	 * "free_arraw" + "_" + 2 = "free_arraw_2".
	 */
	public static final String	FREE_ARRAW										= "free_arraw";

	public static final String	FREE_ARRAW_0									= "free_arraw_0";

	public static final String	FREE_ARRAW_1									= "free_arraw_1";

	public static final String	FREE_ARRAW_2									= "free_arraw_2";

	public static final String	FREE_ARRAW_3									= "free_arraw_3";

	/**
	 * The coins animation has six frames, 0 to 5. The frame, frame bar and little images that
	 * follow are single values sharing the "free_coins_" prefix.
	 */
	public static final String	FREE_COINS_ANIM									= "free_coins_anim";

	public static final String	FREE_COINS_ANIM_0								= "free_coins_anim_0";

	public static final String	FREE_COINS_ANIM_1								= "free_coins_anim_1";

	public static final String	FREE_COINS_ANIM_2								= "free_coins_anim_2";

	public static final String	FREE_COINS_ANIM_3								= "free_coins_anim_3";

	public static final String	FREE_COINS_ANIM_4								= "free_coins_anim_4";

	public static final String	FREE_COINS_ANIM_5								= "free_coins_anim_5";

	public static final String	FREE_COINS_FRAME								= "free_coins_frame";

	public static final String	FREE_COINS_FRAME_BAR							= "free_coins_frame_bar";

	public static final String	FREE_COINS_LITTLE								= "free_coins_little";

	public static final String	FREE_ICONS_ROUND_CORNER							= "free_icons_round_corner";

	public static final String	GENERAL_AVATAR									= "general_avatar";

	public static final String	GIFT_BOX_FRAME									= "gift_box_frame";

	/**
	 * The series has a base and five frames, 0 to 4.
	 */
	public static final String	GLOD_LIGHT										= "glod_light";

	public static final String	GLOD_LIGHT_0									= "glod_light_0";

	public static final String	GLOD_LIGHT_1									= "glod_light_1";

	public static final String	GLOD_LIGHT_2									= "glod_light_2";

	public static final String	GLOD_LIGHT_3									= "glod_light_3";

	public static final String	GLOD_LIGHT_4									= "glod_light_4";

	public static final String	GOLD											= "gold";

	/**
	 * GOLDEN heads ten indexed entries, 0 to 9, and four named ones: doller, minus, plus and
	 * sprit. Because names are sorted here, the named entries follow _9, since '9' (57) is below
	 * the letters. GOLD_PRESSED comes after all of them, since 'E' (69) is below '_' (95).
	 */
	public static final String	GOLDEN											= "golden";

	public static final String	GOLDEN_0										= "golden_0";

	public static final String	GOLDEN_1										= "golden_1";

	public static final String	GOLDEN_2										= "golden_2";

	public static final String	GOLDEN_3										= "golden_3";

	public static final String	GOLDEN_4										= "golden_4";

	public static final String	GOLDEN_5										= "golden_5";

	public static final String	GOLDEN_6										= "golden_6";

	public static final String	GOLDEN_7										= "golden_7";

	public static final String	GOLDEN_8										= "golden_8";

	public static final String	GOLDEN_9										= "golden_9";

	public static final String	GOLDEN_DOLLER									= "golden_doller";

	public static final String	GOLDEN_MINUS									= "golden_minus";

	public static final String	GOLDEN_PLUS										= "golden_plus";

	public static final String	GOLDEN_SPRIT									= "golden_sprit";

	public static final String	GOLD_PRESSED									= "gold_pressed";

	public static final String	GRAY_WALL										= "gray_wall";

	public static final String	GREY											= "grey";

	public static final String	GUARD_CAPTAIN_GREEN								= "guard_captain_green";

	/**
	 * The alert effect has one indexed frame, _0. The other guard effects in this run,
	 * captain_green, freezing and golden, have no indexed frames.
	 */
	public static final String	GUARD_EFFECT_ALERT								= "guard_effect_alert";

	public static final String	GUARD_EFFECT_ALERT_0							= "guard_effect_alert_0";

	public static final String	GUARD_EFFECT_CAPTAIN_GREEN						= "guard_effect_captain_green";

	public static final String	GUARD_EFFECT_FREEZING							= "guard_effect_freezing";

	public static final String	GUARD_EFFECT_GOLDEN								= "guard_effect_golden";

	public static final String	GUARD_GHOST_KING								= "guard_ghost_king";

	public static final String	GUARD_GIJOE										= "guard_gijoe";

	/**
	 * The gk animation has six frames, 0 to 5, under its base, while GUARD_GHOST_KING and
	 * GUARD_GIJOE just above are single images.
	 */
	public static final String	GUARD_GK_ANIM									= "guard_gk_anim";

	public static final String	GUARD_GK_ANIM_0									= "guard_gk_anim_0";

	public static final String	GUARD_GK_ANIM_1									= "guard_gk_anim_1";

	public static final String	GUARD_GK_ANIM_2									= "guard_gk_anim_2";

	public static final String	GUARD_GK_ANIM_3									= "guard_gk_anim_3";

	public static final String	GUARD_GK_ANIM_4									= "guard_gk_anim_4";

	public static final String	GUARD_GK_ANIM_5									= "guard_gk_anim_5";

	/**
	 * GUARD_GOLD is the base for nine frames, _0 to _8, yet GUARD_GOLDEN_PHARAOH is declared
	 * between them. In character order 'E' (69) comes before '_' (95), so "GUARD_GOLDEN" sorts
	 * ahead of "GUARD_GOLD_0".
	 */
	public static final String	GUARD_GOLD										= "guard_gold";

	public static final String	GUARD_GOLDEN_PHARAOH							= "guard_golden_pharaoh";

	public static final String	GUARD_GOLD_0									= "guard_gold_0";

	public static final String	GUARD_GOLD_1									= "guard_gold_1";

	public static final String	GUARD_GOLD_2									= "guard_gold_2";

	public static final String	GUARD_GOLD_3									= "guard_gold_3";

	public static final String	GUARD_GOLD_4									= "guard_gold_4";

	public static final String	GUARD_GOLD_5									= "guard_gold_5";

	public static final String	GUARD_GOLD_6									= "guard_gold_6";

	public static final String	GUARD_GOLD_7									= "guard_gold_7";

	public static final String	GUARD_GOLD_8									= "guard_gold_8";

	/**
	 * A second gold series inserts "_big" after the base and has ten frames, 0 to 9. That is one
	 * more than the nine in the plain series above, so the two cannot share one frame count.
	 */
	public static final String	GUARD_GOLD_BIG									= "guard_gold_big";

	public static final String	GUARD_GOLD_BIG_0								= "guard_gold_big_0";

	public static final String	GUARD_GOLD_BIG_1								= "guard_gold_big_1";

	public static final String	GUARD_GOLD_BIG_2								= "guard_gold_big_2";

	public static final String	GUARD_GOLD_BIG_3								= "guard_gold_big_3";

	public static final String	GUARD_GOLD_BIG_4								= "guard_gold_big_4";

	public static final String	GUARD_GOLD_BIG_5								= "guard_gold_big_5";

	public static final String	GUARD_GOLD_BIG_6								= "guard_gold_big_6";

	public static final String	GUARD_GOLD_BIG_7								= "guard_gold_big_7";

	public static final String	GUARD_GOLD_BIG_8								= "guard_gold_big_8";

	public static final String	GUARD_GOLD_BIG_9								= "guard_gold_big_9";

	public static final String	GUARD_HELL_MESSENGER							= "guard_hell_messenger";

	/**
	 * The hm animation has eight frames, 0 to 7, and GUARD_HELL_MESSENGER above it is a single
	 * image.
	 */
	public static final String	GUARD_HM_ANIM									= "guard_hm_anim";

	public static final String	GUARD_HM_ANIM_0									= "guard_hm_anim_0";

	public static final String	GUARD_HM_ANIM_1									= "guard_hm_anim_1";

	public static final String	GUARD_HM_ANIM_2									= "guard_hm_anim_2";

	public static final String	GUARD_HM_ANIM_3									= "guard_hm_anim_3";

	public static final String	GUARD_HM_ANIM_4									= "guard_hm_anim_4";

	public static final String	GUARD_HM_ANIM_5									= "guard_hm_anim_5";

	public static final String	GUARD_HM_ANIM_6									= "guard_hm_anim_6";

	public static final String	GUARD_HM_ANIM_7									= "guard_hm_anim_7";

	public static final String	GUARD_LIGHT										= "guard_light";

	/**
	 * GUARD_LOCK and GUARD_LOCKED differ only by the trailing "ed". Each is its own literal, and
	 * neither is built from the other.
	 */
	public static final String	GUARD_LOCK										= "guard_lock";

	public static final String	GUARD_LOCKED									= "guard_locked";

	public static final String	GUARD_SAY_DRAGME								= "guard_say_dragme";

	public static final String	GUARD_SAY_HITME									= "guard_say_hitme";

	public static final String	GUARD_SHOOT_SPPED_UP							= "guard_shoot_spped_up";

	public static final String	GUARD_TERMINATOR								= "guard_terminator";

	/**
	 * The tr animation has seven frames, 0 to 6, and GUARD_TERMINATOR above it is a single image.
	 */
	public static final String	GUARD_TR_ANIM									= "guard_tr_anim";

	public static final String	GUARD_TR_ANIM_0									= "guard_tr_anim_0";

	public static final String	GUARD_TR_ANIM_1									= "guard_tr_anim_1";

	public static final String	GUARD_TR_ANIM_2									= "guard_tr_anim_2";

	public static final String	GUARD_TR_ANIM_3									= "guard_tr_anim_3";

	public static final String	GUARD_TR_ANIM_4									= "guard_tr_anim_4";

	public static final String	GUARD_TR_ANIM_5									= "guard_tr_anim_5";

	public static final String	GUARD_TR_ANIM_6									= "guard_tr_anim_6";

	/**
	 * The xp add button pairs its idle value with "_press" appended.
	 */
	public static final String	GUARD_XP_ADD_BTN								= "guard_xp_add_btn";

	public static final String	GUARD_XP_ADD_BTN_PRESS							= "guard_xp_add_btn_press";

	/**
	 * Gun sprites have a base "gun_" + key and a short frame series, and frame counts differ by
	 * key. Seven keys have three frames, 0 to 2: 95m, ak, golden_ak, m4, m870p, mp5 and
	 * silver_m82a1. Eight keys have four frames, 0 to 3: de, double_barrel, m202a1, m249, m32,
	 * rpg, ump and uzi. Gatling has five frames, 0 to 4.
	 */
	public static final String	GUN_95M											= "gun_95m";

	public static final String	GUN_95M_0										= "gun_95m_0";

	public static final String	GUN_95M_1										= "gun_95m_1";

	public static final String	GUN_95M_2										= "gun_95m_2";

	public static final String	GUN_AK											= "gun_ak";

	public static final String	GUN_AK_0										= "gun_ak_0";

	public static final String	GUN_AK_1										= "gun_ak_1";

	public static final String	GUN_AK_2										= "gun_ak_2";

	public static final String	GUN_ATTRIUTE_BAR								= "gun_attriute_bar";

	/**
	 * GUN_DE is followed by the sixteen description images rather than by its own frames.
	 * "GUN_DES" sorts before "GUN_DE_" because 'S' (83) is below '_' (95), so GUN_DE_0 to _3
	 * appear only after the last GUN_DES_IMAGE entry.
	 */
	public static final String	GUN_DE											= "gun_de";

	/**
	 * Description images are "gun_des_image_" + key for sixteen keys: 95m, ak, de, double_barrel,
	 * gatling, golden_ak, m202a1, m249, m32, m4, m870p, mp5, rpg, silver_m82a1, ump and uzi.
	 */
	public static final String	GUN_DES_IMAGE_95M								= "gun_des_image_95m";

	public static final String	GUN_DES_IMAGE_AK								= "gun_des_image_ak";

	public static final String	GUN_DES_IMAGE_DE								= "gun_des_image_de";

	public static final String	GUN_DES_IMAGE_DOUBLE_BARREL						= "gun_des_image_double_barrel";

	public static final String	GUN_DES_IMAGE_GATLING							= "gun_des_image_gatling";

	public static final String	GUN_DES_IMAGE_GOLDEN_AK							= "gun_des_image_golden_ak";

	public static final String	GUN_DES_IMAGE_M202A1							= "gun_des_image_m202a1";

	public static final String	GUN_DES_IMAGE_M249								= "gun_des_image_m249";

	public static final String	GUN_DES_IMAGE_M32								= "gun_des_image_m32";

	public static final String	GUN_DES_IMAGE_M4								= "gun_des_image_m4";

	public static final String	GUN_DES_IMAGE_M870P								= "gun_des_image_m870p";

	public static final String	GUN_DES_IMAGE_MP5								= "gun_des_image_mp5";

	public static final String	GUN_DES_IMAGE_RPG								= "gun_des_image_rpg";

	public static final String	GUN_DES_IMAGE_SILVER_M82A1						= "gun_des_image_silver_m82a1";

	public static final String	GUN_DES_IMAGE_UMP								= "gun_des_image_ump";

	public static final String	GUN_DES_IMAGE_UZI								= "gun_des_image_uzi";

	public static final String	GUN_DE_0										= "gun_de_0";

	public static final String	GUN_DE_1										= "gun_de_1";

	public static final String	GUN_DE_2										= "gun_de_2";

	public static final String	GUN_DE_3										= "gun_de_3";

	public static final String	GUN_DOUBLE_BARREL								= "gun_double_barrel";

	public static final String	GUN_DOUBLE_BARREL_0								= "gun_double_barrel_0";

	public static final String	GUN_DOUBLE_BARREL_1								= "gun_double_barrel_1";

	public static final String	GUN_DOUBLE_BARREL_2								= "gun_double_barrel_2";

	public static final String	GUN_DOUBLE_BARREL_3								= "gun_double_barrel_3";

	public static final String	GUN_GATLING										= "gun_gatling";

	public static final String	GUN_GATLING_0									= "gun_gatling_0";

	public static final String	GUN_GATLING_1									= "gun_gatling_1";

	public static final String	GUN_GATLING_2									= "gun_gatling_2";

	public static final String	GUN_GATLING_3									= "gun_gatling_3";

	public static final String	GUN_GATLING_4									= "gun_gatling_4";

	public static final String	GUN_GOLDEN_AK									= "gun_golden_ak";

	public static final String	GUN_GOLDEN_AK_0									= "gun_golden_ak_0";

	public static final String	GUN_GOLDEN_AK_1									= "gun_golden_ak_1";

	public static final String	GUN_GOLDEN_AK_2									= "gun_golden_ak_2";

	/**
	 * Icons use the same sixteen keys after "gun_icon_", for example "gun_icon_m249". None of
	 * these values is derived from another in this class, so adding a weapon key means declaring
	 * its base, frames, icon, description image and title separately.
	 */
	public static final String	GUN_ICON_95M									= "gun_icon_95m";

	public static final String	GUN_ICON_AK										= "gun_icon_ak";

	public static final String	GUN_ICON_DE										= "gun_icon_de";

	public static final String	GUN_ICON_DOUBLE_BARREL							= "gun_icon_double_barrel";

	public static final String	GUN_ICON_GATLING								= "gun_icon_gatling";

	public static final String	GUN_ICON_GOLDEN_AK								= "gun_icon_golden_ak";

	public static final String	GUN_ICON_M202A1									= "gun_icon_m202a1";

	public static final String	GUN_ICON_M249									= "gun_icon_m249";

	public static final String	GUN_ICON_M32									= "gun_icon_m32";

	public static final String	GUN_ICON_M4										= "gun_icon_m4";

	public static final String	GUN_ICON_M870P									= "gun_icon_m870p";

	public static final String	GUN_ICON_MP5									= "gun_icon_mp5";

	public static final String	GUN_ICON_RPG									= "gun_icon_rpg";

	public static final String	GUN_ICON_SILVER_M82A1							= "gun_icon_silver_m82a1";

	public static final String	GUN_ICON_UMP									= "gun_icon_ump";

	public static final String	GUN_ICON_UZI									= "gun_icon_uzi";

	/**
	 * Five gun-list values share the "gun_list_" prefix: arrow, bar, item_boarder, item_remove and
	 * pointer. None of them is indexed.
	 */
	public static final String	GUN_LIST_ARROW									= "gun_list_arrow";

	public static final String	GUN_LIST_BAR									= "gun_list_bar";

	public static final String	GUN_LIST_ITEM_BOARDER							= "gun_list_item_boarder";

	public static final String	GUN_LIST_ITEM_REMOVE							= "gun_list_item_remove";

	public static final String	GUN_LIST_POINTER								= "gun_list_pointer";

	public static final String	GUN_M202A1										= "gun_m202a1";

	public static final String	GUN_M202A1_0									= "gun_m202a1_0";

	public static final String	GUN_M202A1_1									= "gun_m202a1_1";

	public static final String	GUN_M202A1_2									= "gun_m202a1_2";

	public static final String	GUN_M202A1_3									= "gun_m202a1_3";

	public static final String	GUN_M249										= "gun_m249";

	public static final String	GUN_M249_0										= "gun_m249_0";

	public static final String	GUN_M249_1										= "gun_m249_1";

	public static final String	GUN_M249_2										= "gun_m249_2";

	public static final String	GUN_M249_3										= "gun_m249_3";

	public static final String	GUN_M32											= "gun_m32";

	public static final String	GUN_M32_0										= "gun_m32_0";

	public static final String	GUN_M32_1										= "gun_m32_1";

	public static final String	GUN_M32_2										= "gun_m32_2";

	public static final String	GUN_M32_3										= "gun_m32_3";

	public static final String	GUN_M4											= "gun_m4";

	public static final String	GUN_M4_0										= "gun_m4_0";

	public static final String	GUN_M4_1										= "gun_m4_1";

	public static final String	GUN_M4_2										= "gun_m4_2";

	public static final String	GUN_M870P										= "gun_m870p";

	public static final String	GUN_M870P_0										= "gun_m870p_0";

	public static final String	GUN_M870P_1										= "gun_m870p_1";

	public static final String	GUN_M870P_2										= "gun_m870p_2";

	public static final String	GUN_MP5											= "gun_mp5";

	public static final String	GUN_MP5_0										= "gun_mp5_0";

	public static final String	GUN_MP5_1										= "gun_mp5_1";

	public static final String	GUN_MP5_2										= "gun_mp5_2";

	/**
	 * A single image with no index or state suffix, declared between the m-series guns and rpg
	 * only because of the name ordering.
	 */
	public static final String	GUN_NEW											= "gun_new";

	public static final String	GUN_RPG											= "gun_rpg";

	public static final String	GUN_RPG_0										= "gun_rpg_0";

	public static final String	GUN_RPG_1										= "gun_rpg_1";

	public static final String	GUN_RPG_2										= "gun_rpg_2";

	public static final String	GUN_RPG_3										= "gun_rpg_3";

	public static final String	GUN_SILVER_M82A1								= "gun_silver_m82a1";

	public static final String	GUN_SILVER_M82A1_0								= "gun_silver_m82a1_0";

	public static final String	GUN_SILVER_M82A1_1								= "gun_silver_m82a1_1";

	public static final String	GUN_SILVER_M82A1_2								= "gun_silver_m82a1_2";

	/**
	 * Titles cover the same sixteen weapon keys after the "gun_title_" prefix.
	 */
	public static final String	GUN_TITLE_95M									= "gun_title_95m";

	public static final String	GUN_TITLE_AK									= "gun_title_ak";

	public static final String	GUN_TITLE_DE									= "gun_title_de";

	public static final String	GUN_TITLE_DOUBLE_BARREL							= "gun_title_double_barrel";

	public static final String	GUN_TITLE_GATLING								= "gun_title_gatling";

	public static final String	GUN_TITLE_GOLDEN_AK								= "gun_title_golden_ak";

	public static final String	GUN_TITLE_M202A1								= "gun_title_m202a1";

	public static final String	GUN_TITLE_M249									= "gun_title_m249";

	public static final String	GUN_TITLE_M32									= "gun_title_m32";

	public static final String	GUN_TITLE_M4									= "gun_title_m4";

	public static final String	GUN_TITLE_M870P									= "gun_title_m870P";

	public static final String	GUN_TITLE_MP5									= "gun_title_mp5";

	public static final String	GUN_TITLE_RPG									= "gun_title_rpg";

	public static final String	GUN_TITLE_SILVER_M82A1							= "gun_title_silver_m82a1";

	public static final String	GUN_TITLE_UMP									= "gun_title_ump";

	public static final String	GUN_TITLE_UZI									= "gun_title_uzi";

	public static final String	GUN_UMP											= "gun_ump";

	public static final String	GUN_UMP_0										= "gun_ump_0";

	public static final String	GUN_UMP_1										= "gun_ump_1";

	public static final String	GUN_UMP_2										= "gun_ump_2";

	public static final String	GUN_UMP_3										= "gun_ump_3";

	/**
	 * The value ends in an underscore, unlike every other value in the class, so on its own it is
	 * a prefix. Appending "frame" or "light" gives the two values declared right after it, and
	 * appending any other text forms a name this class does not declare.
	 */
	public static final String	GUN_UNLOCK_										= "gun_unlock_";

	public static final String	GUN_UNLOCK_FRAME								= "gun_unlock_frame";

	public static final String	GUN_UNLOCK_LIGHT								= "gun_unlock_light";

	public static final String	GUN_UZI											= "gun_uzi";

	public static final String	GUN_UZI_0										= "gun_uzi_0";

	public static final String	GUN_UZI_1										= "gun_uzi_1";

	public static final String	GUN_UZI_2										= "gun_uzi_2";

	public static final String	GUN_UZI_3										= "gun_uzi_3";

	/**
	 * Base of the gurad_fire series. Its nine frames, 0 to 8, are declared far below under the
	 * guard comment, next to the gurad_fire_zombie series.
	 */
	public static final String	GURAD_FIRE										= "gurad_fire";


    /*
     * String constants that name image, animation, JSON, map, mask, medal, menu and number assets.
     */
    // names
    public static final String NUM_BETA_9               = "num_beta_9";
    /**
     * The beta digits are declared from 9 down to 0, and the only non-digit entry is NUM_BETA_PER,
     * with the base NUM_BETA three lines later. Declaration order has no effect on the values, so
     * "num_beta_" + d still gives digit d's constant.
     */
    public static final String NUM_BETA_8               = "num_beta_8";
    public static final String NUM_BETA_7               = "num_beta_7";
    public static final String NUM_BETA_6               = "num_beta_6";
    public static final String NUM_BETA_5               = "num_beta_5";
    public static final String NUM_BETA_4               = "num_beta_4";
    public static final String NUM_BETA_3               = "num_beta_3";
    public static final String NUM_BETA_2               = "num_beta_2";
    public static final String NUM_BETA_1               = "num_beta_1";
    public static final String NUM_BETA_0               = "num_beta_0";
    public static final String NUM_BETA_PER             = "num_beta_per";
    /**
     * These "_blue" region values pair with JAPAN and NORTH_POLE, whose plain values are declared
     * much further down.
     */
    public static final String NORTH_POLE_BLUE          = "north_pole_blue";
    public static final String JAPAN_BLUE               = "japan_blue";
    public static final String NUM_BETA                 = "num_beta";
    /**
     * Six values share the "level_" prefix: selected, select_light, lock, back, title and
     * unselected. None of them is indexed.
     */
    public static final String LEVEL_SELECTED           = "level_selected";
    public static final String LEVEL_SELECT_LIGHT       = "level_select_light";
    public static final String LEVEL_LOCK               = "level_lock";
    public static final String LEVEL_BACK               = "level_back";
    public static final String LEVEL_TITLE              = "level_title";
    public static final String LEVEL_UNSELECTED         = "level_unselected";

    /**
     * Mask names are "mask_map" + map number + "_m" + index, so map 13 index 5 gives
     * "mask_map13_m5". Map numbers run from 1 to 15 and each index starts at 1, but the set per
     * map varies. Map 2 has m1, m3 and m4, maps 3, 11 and 12 have only m1, and map 13 has five.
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
    /**
     * This is not a mask value, even though it sits among them. MASK_MAP6_M1 follows it, so map
     * 6's entries are split around it: m2 before, then m1, m3 and destroy after.
     */
    public static final String MISSION_FLAG             = "mission_flag";
    public static final String MASK_MAP6_M1             = "mask_map6_m1";
    public static final String MASK_MAP6_M3             = "mask_map6_m3";
    /**
     * The only mask entry whose tail is a word rather than "m" plus a number.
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

    /**
     * The circle mask carries no map number, so it falls outside the "mask_map" pattern above.
     */
    public static final String MASK_CIRCLE              = "mask_circle";
    public static final String MISS                     = "miss";

    /**
     * Three missile series each have a base and two frames, 0 and 1: m32 here, and m202a1 and rpg
     * below. The same three keys appear among the gun keys.
     */
    public static final String MISSILE_M32              = "missile_m32";
    public static final String MISSILE_M32_0            = "missile_m32_0";
    public static final String MISSILE_M32_1            = "missile_m32_1";

    /**
     * The coins and diamond shortage images share the "not_enough_" prefix. NEED and MAX between
     * them are short single values.
     */
    public static final String NOT_ENOUGH_COINS         = "not_enough_coins";
    public static final String NEED                     = "need";
    public static final String MAX                      = "max";
    public static final String NOT_ENOUGH_DIAMOND       = "not_enough_diamond";
    /**
     * The lock-gun tails are "egy", "eur" and "uas". These are not the region keys used by the map
     * values (egypt, europe and us), so a map region key cannot be dropped into this name
     * unchanged.
     */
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

    /**
     * The machine bullet is a single image, and MACHINE_FIRE is a base with two frames, 0 and 1.
     */
    public static final String MACHINE_BULLET           = "machine_bullet";
    public static final String MACHINE_FIRE             = "machine_fire";
    public static final String MACHINE_FIRE_0           = "machine_fire_0";
    public static final String MACHINE_FIRE_1           = "machine_fire_1";

    /**
     * Map images are numbered from 1 per region: six for us, five for egypt and seven for europe,
     * eighteen in all. JSON_MAPS_ below has the same counts, but its values are "maps_" + region +
     * "_" + n + ".json". MAP_EGYPT_3 is "map_egypt_3" while JSON_MAPS_EGYPT_3 is
     * "maps_egypt_3.json", so appending ".json" to one does not give the other.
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
     * NUM_ALPHA is the base of ten digit entries, 0 to 9, plus one named entry. The plain NUM0 to
     * NUM9 below have no separator, so "num" + 5 gives "num5" while the alpha set needs
     * "num_alpha_" + 5 = "num_alpha_5".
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
     * There are five loading dog frames, 0 to 4. The base LOADING_DOG is declared after the m249
     * light entries that follow.
     */
    public static final String LOADING_DOG_0            = "loading_dog_0";
    public static final String LOADING_DOG_1            = "loading_dog_1";
    public static final String LOADING_DOG_2            = "loading_dog_2";
    public static final String LOADING_DOG_3            = "loading_dog_3";
    public static final String LOADING_DOG_4            = "loading_dog_4";

    /**
     * The M249 light fire is a base with indexed frames after it, and the bullet image shares the
     * "light_m249_" prefix without an index.
     */
    public static final String LIGHT_M249_FIRE          = "light_m249_fire";
    public static final String LIGHT_M249_BULLET        = "light_m249_bullet";
    public static final String LIGHT_M249_FIRE_0        = "light_m249_fire_0";
    public static final String LIGHT_M249_FIRE_1        = "light_m249_fire_1";
    public static final String LIGHT__M249__FIRE_2      = "light__m249__fire_2";

    public static final String LOADING_DOG              = "loading_dog";
    public static final String LOADING_BAR              = "loading_bar";
    /**
     * "loading_bar" has a companion "loading_bar_new", and "loading_frame_new" below has no
     * unsuffixed companion in this class. JSON_LOADING and JSON_LOADING_NEW at the bottom show a
     * similar plain-and-new split.
     */
    public static final String LOADING_BAR_NEW          = "loading_bar_new";
    public static final String LOADING_BG               = "loading_bg";
    /**
     * Three values share the "lose_" prefix: image, gameover and title.
     */
    public static final String LOSE_IMAGE               = "lose_image";
    public static final String LOSE_GAMEOVER            = "lose_gameover";
    public static final String LOSE_TITLE               = "lose_title";
    /**
     * The left arrow pairs its idle value with "_press" appended, following the common button
     * rule.
     */
    public static final String LEFT_ARROW               = "left_arrow";
    public static final String LEFT_ARROW_PRESS         = "left_arrow_press";
    public static final String LOADING_HEAD             = "loading_head";
    public static final String LOADING_FRAME_NEW        = "loading_frame_new";
    public static final String LINE                     = "line";

    public static final String JAPAN                    = "japan";
    public static final String NORTH_POLE               = "north_pole";

    /**
     * The two hand images are numbered from 1, not 0, and no other hand value is declared.
     */
    public static final String HAND_1                   = "hand_1";
    public static final String HAND_2                   = "hand_2";

    // skin
    public static final String HERO_IDLE_1              = "hero_idle_1";
    /**
     * Hero skins are numbered 1 to 5, and each has an idle series and an attack series made of a
     * base plus four frames, 0 to 3. The skin number comes before the frame index, so
     * "hero_attack_" + 4 + "_" + 2 = "hero_attack_4_2", while that skin's base is "hero_attack_4".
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
     * The attack series list the same five skins in the same order as the idle series above. Skin
     * n's idle and attack bases differ only in the word idle or attack.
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
     * The leg has five frames, 0 to 4, under the base HERO_LEG. HERO below is a separate unindexed
     * value.
     */
    public static final String HERO_LEG_0               = "hero_leg_0";
    public static final String HERO_LEG_1               = "hero_leg_1";
    public static final String HERO_LEG_2               = "hero_leg_2";
    public static final String HERO_LEG_3               = "hero_leg_3";
    public static final String HERO_LEG_4               = "hero_leg_4";

    public static final String HERO                     = "hero";

    /**
     * Three speech images share the "hero_say_" prefix, and none of them is indexed.
     */
    public static final String HERO_SAY_COOL            = "hero_say_cool";
    public static final String HERO_SAY_HOLLYSHIT       = "hero_say_hollyshit";
    public static final String HERO_SAY_GOODJOB         = "hero_say_goodjob";

    public static final String HERO_VICTORY             = "hero_victory";
    /**
     * Victory has a base and four frames, 0 to 3, the same count as the skin series above. The
     * headband series below has the same shape.
     */
    public static final String HERO_VICTORY_0           = "hero_victory_0";
    public static final String HERO_VICTORY_1           = "hero_victory_1";
    public static final String HERO_VICTORY_2           = "hero_victory_2";
    public static final String HERO_VICTORY_3           = "hero_victory_3";

    public static final String HEADBAND                 = "headband";
    public static final String HEADBAND_0               = "headband_0";
    public static final String HEADBAND_1               = "headband_1";
    public static final String HEADBAND_2               = "headband_2";
    public static final String HEADBAND_3               = "headband_3";

    // guard
    public static final String GURAD_FIRE_0             = "gurad_fire_0";
    /**
     * With _0 on the line above, indices here run from 0 to 8, nine frames for the base declared
     * far above. gurad_fire_zombie, a separate base, then has eight frames, 0 to 7.
     */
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
     * JSON names carry the file extension, unlike the image names above, as in "loading.json"
     * rather than "loading". No JSON value equals its field name lowercased, because the JSON_
     * prefix is dropped and ".json" is appended: JSON_ZOMBIE_US becomes "zombie_us.json".
     */
    public static final String JSON_FIRST_LOADING_BG    = "first_loading_bg.json";
    /**
     * There are four zombie JSON values. "sand" has no MAP_ or JSON_MAPS_ counterpart in this
     * class, while us, egypt and europe do.
     */
    public static final String JSON_ZOMBIE_US           = "zombie_us.json";
    public static final String JSON_ZOMBIE_EGYPT        = "zombie_egypt.json";
    public static final String JSON_ZOMBIE_EUROPE       = "zombie_europe.json";
    public static final String JSON_ZOMBIE_SAND         = "zombie_sand.json";
    /**
     * Map JSON values are numbered from 1, with six for us, five for egypt and seven for europe.
     * These are the same counts as the MAP_ image values above.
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
     * The guard JSON files are numbered from 1 to 3, unlike the boss JSON files below, which start
     * at 0.
     */
    public static final String JSON_GUARD_1             = "guard_1.json";
    public static final String JSON_GUARD_2             = "guard_2.json";
    public static final String JSON_GUARD_3             = "guard_3.json";
    public static final String JSON_TUTORIAL_CIRCLE     = "tutorial_circle.json";

    /**
     * The first UI file has no digit, "ui.json", so the numbered pattern "ui" + n + ".json" does
     * not cover it.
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

    /**
     * The boss JSON files are numbered 0 to 2, matching the boss0, boss1 and boss2 image prefixes,
     * and boss_smoke has no number.
     */
    public static final String JSON_GAMEIN_UI            = "gamein_ui.json";
    public static final String JSON_MAIN_ANIMATION       = "main_animation.json";
    public static final String JSON_BOSS0                = "boss0.json";
    public static final String JSON_BOSS1                = "boss1.json";
    public static final String JSON_BOSS2                = "boss2.json";
    public static final String JSON_BOSS_SMOKE           = "boss_smoke.json";

    public static final String JSON_LOADING_NEW          = "loading_new.json";
    public static final String JSON_LOADING_BG           = "loading_bg.json";
    public static final String JSON_WORLD_MAP_BG         = "world_map_bg.json";

    public static final String JSON_SLOTS_TASK           = "slots_task.json";
    public static final String JSON_WORLD_MAP            = "world_map.json";
    /**
     * Menu buttons have idle and "_press" states, and the endless button alone adds "_disable".
     * Each pressed value is its idle value with "_press" appended, for example "menu_adventure" +
     * "_press".
     */
    public static final String MENU_ADVENTURE            = "menu_adventure";
    public static final String MENU_ADVENTURE_PRESS      = "menu_adventure_press";
    public static final String MENU_ENDLESS              = "menu_endless";
    public static final String MENU_ENDLESS_DISABLE      = "menu_endless_disable";
    public static final String MENU_ENDLESS_PRESS        = "menu_endless_press";
    public static final String MENU_BASESTATION          = "menu_basestation";
    public static final String MENU_BASESTATION_PRESS    = "menu_basestation_press";

    /**
     * This pair uses "_pressed", not "_press", unlike the menu buttons just above.
     */
    public static final String MORE_GAMES                = "more_games";
    public static final String MORE_GAMES_PRESSED        = "more_games_pressed";

    /**
     * The medal wall has a plain and a "_red" variant. The difficulty medals come in three levels,
     * easy, hard and nightmare, each with "_enable" and "_disable", giving six values built as
     * "medal_" + level + "_" + state.
     */
    public static final String MEDAL_WALL                = "medal_wall";
    public static final String MEDAL_WALL_RED            = "medal_wall_red";
    public static final String MEDAL_EASY_ENABLE         = "medal_easy_enable";
    public static final String MEDAL_HARD_ENABLE         = "medal_hard_enable";
    public static final String MEDAL_NIGHTMARE_ENABLE    = "medal_nightmare_enable";
    public static final String MEDAL_EASY_DISABLE        = "medal_easy_disable";
    public static final String MEDAL_HARD_DISABLE        = "medal_hard_disable";
    public static final String MEDAL_NIGHTMARE_DISABLE   = "medal_nightmare_disable";

    /**
     * Here the medal numbers are declared in ascending order, 40 to 100. They are the same four
     * numbers the award images use near the top of the class, where they appear in a different
     * order.
     */
    public static final String MEDAL_40                  = "medal_40";
    public static final String MEDAL_50                  = "medal_50";
    public static final String MEDAL_70                  = "medal_70";
    public static final String MEDAL_100                 = "medal_100";
    public static final String MEDAL_BG                  = "medal_bg";
    public static final String MEDAL_TITLE               = "medal_title";

    /**
     * The medal UI JSON is declared here with the medal images rather than with the other JSON_
     * constants. Its value has the same "ui_" + name + ".json" form as "ui_level.json".
     */
    public static final String JSON_UI_MEDAL             = "ui_medal.json";

}
