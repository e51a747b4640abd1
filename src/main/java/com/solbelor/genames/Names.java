package com.solbelor.genames;

/**
 * String constants naming game image and UI resources.
 */
public class Names {

	/**
	 * Every value is its constant's name in lower case. Each is a compile-time constant, so any
	 * class that uses one holds its own copy of the string and must be recompiled when a value
	 * here changes.
	 */
	public static final String DOCOTOR_AVATAR = "docotor_avatar";

	// ==============normal button===============
	public static final String COMMON_START = "common_start";
	/**
	 * "common_start" + "_press" gives "common_start_press". The help, setting, next and back
	 * buttons follow the same "_press" pattern.
	 */
	public static final String COMMON_START_PRESS = "common_start_press";
	public static final String COMMON_HELP = "common_help";
	public static final String COMMON_HELP_PRESS = "common_help_press";
	public static final String COMMON_SETTING = "common_setting";
	public static final String COMMON_SETTING_PRESS = "common_setting_press";

	public static final String COMMON_INFORMATION = "common_information";
	public static final String CLOSE = "close";
	public static final String CLOSE_PRESS = "close_press";
	public static final String BTN_UPGRADE = "btn_upgrade";
	public static final String BTN_UPGRADE_PRESS = "btn_upgrade_press";
	public static final String BTN_UPGRADE_DIAMOND = "btn_upgrade_diamond";
	/**
	 * Here "press" sits before "_diamond", so this name is not BTN_UPGRADE_DIAMOND with a pressed
	 * suffix appended.
	 */
	public static final String BTN_UPGRADE_PRESS_DIAMOND = "btn_upgrade_press_diamond";
	public static final String BTN_LIGHT = "btn_light";
	public static final String CHECK = "check";
	public static final String CHECK_PRESSED = "check_pressed";

	/**
	 * The disabled state adds "_disable". Only the start and next buttons have one.
	 */
	public static final String COMMON_START_DISABLE = "common_start_disable";

	public static final String CHINA = "china";
	/**
	 * Each country name has a second name with "_blue" appended.
	 */
	public static final String CHINA_BLUE = "china_blue";
	public static final String AUSTRALIA = "australia";
	public static final String AUSTRALIA_BLUE = "australia_blue";

	public static final String ARM_HIGHLIGHT = "arm_highlight";

	public static final String COMMON_NEXT = "common_next";
	public static final String COMMON_NEXT_PRESS = "common_next_press";
	public static final String COMMON_NEXT_DISABLE = "common_next_disable";
	public static final String BACK = "back";
	public static final String BACK_PRESS = "back_press";

	public static final String DIAMOND = "diamond";

	// Money BG Frame
	public static final String DIAMOND_FRAME = "diamond_frame";
	public static final String DIAMOND_NUM = "diamond_num";

	/**
	 * There is one name per decimal digit, 0 to 9, split over two groups. DIAMOND_NUM + "_" + 7
	 * gives "diamond_num_7", the same string as DIAMOND_NUM_7.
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
	public static final String BLOOD_SCREEN_LEFT = "blood_screen_left";
	public static final String BLOOD_SCREEN_RIGHT = "blood_screen_right";

	// Blood Frame
	public static final String BLOOD_FRAME = "blood_frame";
	public static final String BLOOD_BAR = "blood_bar";

	public static final String CURRENT = "current";

	public static final String CHANGE_GUN = "change_gun";
	/**
	 * CHANGE_GUN + "_" + index gives the three names for indexes 0 to 2.
	 */
	public static final String CHANGE_GUN_0 = "change_gun_0";
	public static final String CHANGE_GUN_1 = "change_gun_1";
	public static final String CHANGE_GUN_2 = "change_gun_2";

	/**
	 * These names are separate values, not an index sequence, and they are declared in no numeric
	 * order.
	 */
	public static final String AWARD_50 = "award_50";
	public static final String AWARD_40 = "award_40";
	public static final String AWARD_70 = "award_70";
	public static final String AWARD_100 = "award_100";

	public static final String BOTTOM_BAR = "bottom_bar";
	public static final String AD_FREE_CORNER = "ad_free_corner";

	// report title
	public static final String COINS_WIN = "coins_win";

	public static final String AD_FREE_BLOCK = "ad_free_block";

	// dialog------------------
	public static final String DIALOG_BG = "dialog_bg";
	public static final String DIALOG_BTN_OK = "dialog_btn_ok";
	/**
	 * Pressed states end in "_pressed" here but in "_press" elsewhere, for example
	 * COMMON_START_PRESS. A pressed name cannot be formed from its normal name by appending one
	 * fixed suffix.
	 */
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
	public static final String BULLET_UZI = "bullet_uzi";
	public static final String BULLET_GOLDEN_AK = "bullet_golden_ak";
	public static final String BULLET_GATLING = "bullet_gatling";
	public static final String BULLET_DE = "bullet_de";

	public static final String ATTACK_SMOKE = "attack_smoke";
	/**
	 * There are seven frames, 0 to 6. ATTACK_SMOKE + "_" + 3 gives "attack_smoke_3".
	 */
	public static final String ATTACK_SMOKE_0 = "attack_smoke_0";
	public static final String ATTACK_SMOKE_1 = "attack_smoke_1";
	public static final String ATTACK_SMOKE_2 = "attack_smoke_2";
	public static final String ATTACK_SMOKE_3 = "attack_smoke_3";
	public static final String ATTACK_SMOKE_4 = "attack_smoke_4";
	public static final String ATTACK_SMOKE_5 = "attack_smoke_5";
	public static final String ATTACK_SMOKE_6 = "attack_smoke_6";

	public static final String COMBO_BG = "combo_bg";

	public static final String BLACK_TOP = "black_top";
	public static final String BLACK_BOTTOM = "black_bottom";

	public static final String BREAK = "break";
	public static final String BUBBLE = "bubble";
	public static final String CLICK_HERE = "click_here";

	public static final String ADD_BLOOD = "add_blood";

	public static final String ADD_BLOOD_LOW = "add_blood_low";

	// angry mode
	public static final String ANGRY_BAR = "angry_bar";
	/**
	 * There are four frames, 0 to 3. Their base name ANGRY_FULL follows them.
	 */
	public static final String ANGRY_FULL_0 = "angry_full_0";
	public static final String ANGRY_FULL_1 = "angry_full_1";
	public static final String ANGRY_FULL_2 = "angry_full_2";
	public static final String ANGRY_FULL_3 = "angry_full_3";

	public static final String ANGRY_FULL = "angry_full";

	public static final String BTN_QUIT = "btn_quit";
	public static final String BTN_QUIT_PRESS = "btn_quit_press";
	public static final String BTN_RESUME = "btn_resume";
	public static final String BTN_RESUME_PRESS = "btn_resume_press";

	// show consecutively kill combo
	public static final String CONSECUTIVE_KILL_BG = "consecutive_kill_bg";
	public static final String CONSECUTIVE_KILL_TITLE = "consecutive_kill_title";
	public static final String CONSECUTIVE_KILL_COMBO = "consecutive_kill_combo";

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
	 * This group has six frames, 0 to 5, and its base name BOSS1_BODY comes after the frames.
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
	 * There are six frames, 0 to 5. "boss1_pliers_" is also a prefix of every BOSS1_PLIERS_ATTACK
	 * name below.
	 */
	public static final String BOSS1_PLIERS_1 = "boss1_pliers_1";
	public static final String BOSS1_PLIERS_2 = "boss1_pliers_2";
	public static final String BOSS1_PLIERS_3 = "boss1_pliers_3";
	public static final String BOSS1_PLIERS_4 = "boss1_pliers_4";
	public static final String BOSS1_PLIERS_5 = "boss1_pliers_5";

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
	/**
	 * This is the only two-digit index in the file. Sorted as text, "boss1_pliers_attack_10" falls
	 * between "_1" and "_2", so order these eleven frames (0 to 10) by the parsed number, not by
	 * name.
	 */
	public static final String BOSS1_PLIERS_ATTACK_10 = "boss1_pliers_attack_10";
	public static final String BOSS1_PLIERS_ATTACK = "boss1_pliers_attack";
	/**
	 * These names begin with BOSS1_PLIERS_ATTACK + "_" just as the plain attack frames do. A
	 * prefix match on "boss1_pliers_attack_" therefore picks up the three light frames as well as
	 * the eleven attack frames.
	 */
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_0 = "boss1_pliers_attack_light_0";
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_1 = "boss1_pliers_attack_light_1";
	public static final String BOSS1_PLIERS_ATTACK_LIGHT_2 = "boss1_pliers_attack_light_2";

	public static final String BOSS1_PLIERS_ATTACK_LIGHT = "boss1_pliers_attack_light";

	// boss shadow
	public static final String BOSS1_SHADOW = "boss1_shadow";
	// boss main attack
	public static final String BOSS1_MAIN_ATTACK_EFFECT_0 = "boss1_main_attack_effect_0";
	/**
	 * Five frames, 0 to 4, share the base BOSS1_MAIN_ATTACK_EFFECT.
	 */
	public static final String BOSS1_MAIN_ATTACK_EFFECT_1 = "boss1_main_attack_effect_1";
	public static final String BOSS1_MAIN_ATTACK_EFFECT_2 = "boss1_main_attack_effect_2";

	public static final String BOSS1_MAIN_ATTACK_EFFECT_3 = "boss1_main_attack_effect_3";
	public static final String BOSS1_MAIN_ATTACK_EFFECT_4 = "boss1_main_attack_effect_4";

	public static final String BOSS1_MAIN_ATTACK_EFFECT = "boss1_main_attack_effect";
	/**
	 * "boss1_main_attack_eff" is a prefix of both BOSS1_MAIN_ATTACK_EFFECT and
	 * BOSS1_MAIN_ATTACK_EFF2. The two effect groups can only be told apart by the full base name.
	 */
	public static final String BOSS1_MAIN_ATTACK_EFF2 = "boss1_main_attack_eff2";
	/**
	 * Four frames, 0 to 3, share the base BOSS1_MAIN_ATTACK_EFF2.
	 */
	public static final String BOSS1_MAIN_ATTACK_EFF2_0 = "boss1_main_attack_eff2_0";
	public static final String BOSS1_MAIN_ATTACK_EFF2_1 = "boss1_main_attack_eff2_1";
	public static final String BOSS1_MAIN_ATTACK_EFF2_2 = "boss1_main_attack_eff2_2";
	public static final String BOSS1_MAIN_ATTACK_EFF2_3 = "boss1_main_attack_eff2_3";

	// boss die
	public static final String BOSS1_DIE = "boss1_die";
	/**
	 * Six frames, 0 to 5, share the base BOSS1_ATTACK_BULLET.
	 */
	public static final String BOSS1_ATTACK_BULLET_0 = "boss1_attack_bullet_0";
	public static final String BOSS1_ATTACK_BULLET_1 = "boss1_attack_bullet_1";
	public static final String BOSS1_ATTACK_BULLET_2 = "boss1_attack_bullet_2";
	public static final String BOSS1_ATTACK_BULLET_3 = "boss1_attack_bullet_3";
	public static final String BOSS1_ATTACK_BULLET_4 = "boss1_attack_bullet_4";
	public static final String BOSS1_ATTACK_BULLET_5 = "boss1_attack_bullet_5";
	public static final String BOSS1_ATTACK_BULLET = "boss1_attack_bullet";
	public static final String BOSS1_ATTACK_LIGHT = "boss1_attack_light";




	public static final String BOSS2 = "boss2";

	/**
	 * The base name is just BOSS2, so "boss2_" is a prefix of every other boss2 name in this
	 * class, not only of these three frames.
	 */
	public static final String BOSS2_0 = "boss2_0";
	public static final String BOSS2_1 = "boss2_1";
	public static final String BOSS2_2 = "boss2_2";

	public static final String BOSS2_SHADOW = "boss2_shadow";
	public static final String BOSS2_DIE = "boss2_die";

	public static final String BOSS2_MISSILE = "boss2_missile";
	public static final String BOSS2_MISSILE_0 = "boss2_missile_0";
	public static final String BOSS2_MISSILE_1 = "boss2_missile_1";

	public static final String BOSS2_MISSILE_ATTACK_EFF = "boss2_missile_attack_eff";
	/**
	 * "boss2_missile_" is a prefix of both BOSS2_MISSILE_0/1 and these eight effect frames (0 to
	 * 7). A prefix match on BOSS2_MISSILE + "_" returns ten names.
	 */
	public static final String BOSS2_MISSILE_ATTACK_EFF_0 = "boss2_missile_attack_eff_0";
	public static final String BOSS2_MISSILE_ATTACK_EFF_1 = "boss2_missile_attack_eff_1";
	public static final String BOSS2_MISSILE_ATTACK_EFF_2 = "boss2_missile_attack_eff_2";
	public static final String BOSS2_MISSILE_ATTACK_EFF_3 = "boss2_missile_attack_eff_3";
	public static final String BOSS2_MISSILE_ATTACK_EFF_4 = "boss2_missile_attack_eff_4";
	public static final String BOSS2_MISSILE_ATTACK_EFF_5 = "boss2_missile_attack_eff_5";
	public static final String BOSS2_MISSILE_ATTACK_EFF_6 = "boss2_missile_attack_eff_6";
	public static final String BOSS2_MISSILE_ATTACK_EFF_7 = "boss2_missile_attack_eff_7";

	public static final String BOSS2_MAIN_ATTACK = "boss2_main_attack";
	/**
	 * Five frames, 0 to 4, share the base BOSS2_MAIN_ATTACK.
	 */
	public static final String BOSS2_MAIN_ATTACK_0 = "boss2_main_attack_0";
	public static final String BOSS2_MAIN_ATTACK_1 = "boss2_main_attack_1";
	public static final String BOSS2_MAIN_ATTACK_2 = "boss2_main_attack_2";
	public static final String BOSS2_MAIN_ATTACK_3 = "boss2_main_attack_3";
	public static final String BOSS2_MAIN_ATTACK_4 = "boss2_main_attack_4";

	/**
	 * BOSS2_MAIN_ATTACK + "_" is also a prefix of these light frames. Matching on
	 * "boss2_main_attack_" yields eight names, not the five attack frames 0 to 4.
	 */
	public static final String BOSS2_MAIN_ATTACK_LIGHT_0 = "boss2_main_attack_light_0";
	public static final String BOSS2_MAIN_ATTACK_LIGHT_1 = "boss2_main_attack_light_1";
	public static final String BOSS2_MAIN_ATTACK_LIGHT_2 = "boss2_main_attack_light_2";

	public static final String BOSS2_LIGHT = "boss2_light";
	public static final String BOSS2_MAIN_ATTACK_LIGHT = "boss2_main_attack_light";


	/**
	 * Four frames, 0 to 3, share the base BOSS0_LIGHT_FLASH.
	 */
	public static final String BOSS0_LIGHT_FLASH_0 = "boss0_light_flash_0";
	public static final String BOSS0_LIGHT_FLASH_1 = "boss0_light_flash_1";
	public static final String BOSS0_LIGHT_FLASH_2 = "boss0_light_flash_2";
	public static final String BOSS0_LIGHT_FLASH_3 = "boss0_light_flash_3";

	public static final String BOSS0_LIGHT_FLASH = "boss0_light_flash";

	/**
	 * Two frames, 0 and 1, share the base BOSS0_FIRE.
	 */
	public static final String BOSS0_FIRE_0 = "boss0_fire_0";
	public static final String BOSS0_FIRE_1 = "boss0_fire_1";
	public static final String BOSS0_FIRE = "boss0_fire";

	public static final String BOSS0_LIGHT_ATTACK = "boss0_light_attack";
	/**
	 * Five frames, 0 to 4, share the base BOSS0_LIGHT_ATTACK_EFF. "boss0_light_attack" is also a
	 * prefix of these names.
	 */
	public static final String BOSS0_LIGHT_ATTACK_EFF_0 = "boss0_light_attack_eff_0";
	public static final String BOSS0_LIGHT_ATTACK_EFF_1 = "boss0_light_attack_eff_1";
	public static final String BOSS0_LIGHT_ATTACK_EFF_2 = "boss0_light_attack_eff_2";
	public static final String BOSS0_LIGHT_ATTACK_EFF_3 = "boss0_light_attack_eff_3";
	public static final String BOSS0_LIGHT_ATTACK_EFF_4 = "boss0_light_attack_eff_4";

	public static final String BOSS0_LIGHT_ATTACK_EFF = "boss0_light_attack_eff";

	public static final String COUNTRY_TITLE_USA = "country_title_usa";
	public static final String COUNTRY_TITLE_EGYPT = "country_title_egypt";
	public static final String COUNTRY_TITLE_EUROPE = "country_title_europe";

	public static final String BOSS_HEAD = "boss_head";
	public static final String BOSS_BLOOD_BAR = "boss_blood_bar";
	public static final String BOSS_BLOOD_BAR_BG = "boss_blood_bar_bg";

	public static final String BOSS0_GUN = "boss0_gun";
	/**
	 * These three frames, 0 to 2, extend BOSS0_BODY, which is declared under the boss0 heading
	 * above. "boss0_body" + "_1" gives "boss0_body_1".
	 */
	public static final String BOSS0_BODY_0 = "boss0_body_0";
	public static final String BOSS0_BODY_1 = "boss0_body_1";
	public static final String BOSS0_BODY_2 = "boss0_body_2";
	public static final String BOSS0_BULLET = "boss0_bullet";
	public static final String BOSS0_DIE = "boss0_die";

	public static final String BOSS0_SHADOW = "boss0_shadow";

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

	public static final String BTN_TAKE_REWARD = "btn_take_reward";
	public static final String BTN_TAKE_REWARD_PRESSED = "btn_take_reward_pressed";

	public static final String BULLET_BARREL = "bullet_barrel";
	/**
	 * Seven frames, 0 to 6, share the base BULLET_BARREL.
	 */
	public static final String BULLET_BARREL_0 = "bullet_barrel_0";
	public static final String BULLET_BARREL_1 = "bullet_barrel_1";
	public static final String BULLET_BARREL_2 = "bullet_barrel_2";
	public static final String BULLET_BARREL_3 = "bullet_barrel_3";
	public static final String BULLET_BARREL_4 = "bullet_barrel_4";
	public static final String BULLET_BARREL_5 = "bullet_barrel_5";
	public static final String BULLET_BARREL_6 = "bullet_barrel_6";
	public static final String BULLET_EXPLOSION = "bullet_explosion";
	/**
	 * Two frames, 0 and 1, share the base BULLET_EXPLOSION.
	 */
	public static final String BULLET_EXPLOSION_0 = "bullet_explosion_0";
	public static final String BULLET_EXPLOSION_1 = "bullet_explosion_1";

	public static final String BULLET_MP5 = "bullet_mp5";

	public static final String BULLET_M249 = "bullet_m249";
	public static final String BULLET_95M = "bullet_95m";
	public static final String BULLET_M4 = "bullet_m4";
	public static final String BULLET_UMP = "bullet_ump";
	public static final String BULLET_M82A1 = "bullet_m82a1";

	public static final String DAILY_TASK_BG = "daily_task_bg";
	public static final String DAILY_TASK_BOARD = "daily_task_board";

	// doctor zombie
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT = "doctor_zombie_attack_front";
	/**
	 * Front and side attacks each have three frames, 0 to 2. Front and side walks below each have
	 * six, 0 to 5. The two directions must be indexed separately.
	 */
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_0 = "doctor_zombie_attack_front_0";
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_1 = "doctor_zombie_attack_front_1";
	public static final String DOCTOR_ZOMBIE_ATTACK_FRONT_2 = "doctor_zombie_attack_front_2";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE = "doctor_zombie_attack_side";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_0 = "doctor_zombie_attack_side_0";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_1 = "doctor_zombie_attack_side_1";
	public static final String DOCTOR_ZOMBIE_ATTACK_SIDE_2 = "doctor_zombie_attack_side_2";
	public static final String DOCTOR_ZOMBIE_WALK_FRONT = "doctor_zombie_walk_front";
	/**
	 * "doctor_zombie_walk_front" + "_5" gives the last front walk frame.
	 */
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

}
