package com.solbelor.genames;

/**
 * Holds the names of images and animation frames as string constants. Each value is the constant's
 * name in lower case, with one exception at GUN_TITLE_M870P. Because every field is a static final
 * String set from a literal, it is a compile-time constant. Java copies the literal into each
 * class that reads it, so a changed value only reaches callers once they are recompiled. The
 * annotation only silences the Eclipse warning about string literals that are not externalized; it
 * has no effect at run time.
 */
@SuppressWarnings("nls")
public class Names
{
	/**
	 * This set starts at 1 and has neither a _0 entry nor an unnumbered base entry, unlike the
	 * other numbered sets here. Code that counts frames from 0, or expects a base name, will not
	 * find this one.
	 */
	public static final String	FAT_ZOMBIE_ATTACK_SIDE_1						= "fat_zombie_attack_side_1";

	public static final String	FAT_ZOMBIE_ATTACK_SIDE_2						= "fat_zombie_attack_side_2";

	/**
	 * A numbered set is an unnumbered base name followed by the same name with _0, _1 and so on,
	 * with no gaps. Here that gives _0 to _7, which is eight frames. A frame added at the end
	 * needs the next number, _8, or a loop that stops at the first missing index will not reach
	 * it.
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
	 * Both walk sets run from _0 to _8, which is nine frames each, one more than the dead set
	 * above. Keep the front and side counts equal if a change touches one of them.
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
	 * Only these four fire sets exist, each with two frames, _0 and _1. Not every gun below has a
	 * fire set of its own.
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

	public static final String	FIRST_PURCHASE_REWARD							= "first_purchase_reward";

	public static final String	FIRST_PURCHASE_REWARD_SELECTED					= "first_purchase_reward_selected";

	public static final String	FREE_ARRAW										= "free_arraw";

	public static final String	FREE_ARRAW_0									= "free_arraw_0";

	public static final String	FREE_ARRAW_1									= "free_arraw_1";

	public static final String	FREE_ARRAW_2									= "free_arraw_2";

	public static final String	FREE_ARRAW_3									= "free_arraw_3";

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

	public static final String	GLOD_LIGHT										= "glod_light";

	public static final String	GLOD_LIGHT_0									= "glod_light_0";

	public static final String	GLOD_LIGHT_1									= "glod_light_1";

	public static final String	GLOD_LIGHT_2									= "glod_light_2";

	public static final String	GLOD_LIGHT_3									= "glod_light_3";

	public static final String	GLOD_LIGHT_4									= "glod_light_4";

	/**
	 * The entries are sorted by the ASCII order of the constant names, and '_' sorts after the
	 * capital letters. That is why GOLDEN and its _0 to _9 entries come before GOLD_PRESSED, and
	 * why GUARD_GOLDEN_PHARAOH sits between GUARD_GOLD and GUARD_GOLD_0. Put a new entry where
	 * this order places it, not where the plain words would.
	 */
	public static final String	GOLD											= "gold";

	/**
	 * Ten numbered entries, _0 to _9, followed by three suffixed names that are not numbered.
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

	public static final String	GUARD_EFFECT_ALERT								= "guard_effect_alert";

	/**
	 * This alert set has one numbered entry only, _0, alongside its base name.
	 */
	public static final String	GUARD_EFFECT_ALERT_0							= "guard_effect_alert_0";

	public static final String	GUARD_EFFECT_CAPTAIN_GREEN						= "guard_effect_captain_green";

	public static final String	GUARD_EFFECT_FREEZING							= "guard_effect_freezing";

	public static final String	GUARD_EFFECT_GOLDEN								= "guard_effect_golden";

	public static final String	GUARD_GHOST_KING								= "guard_ghost_king";

	public static final String	GUARD_GIJOE										= "guard_gijoe";

	public static final String	GUARD_GK_ANIM									= "guard_gk_anim";

	public static final String	GUARD_GK_ANIM_0									= "guard_gk_anim_0";

	public static final String	GUARD_GK_ANIM_1									= "guard_gk_anim_1";

	public static final String	GUARD_GK_ANIM_2									= "guard_gk_anim_2";

	public static final String	GUARD_GK_ANIM_3									= "guard_gk_anim_3";

	public static final String	GUARD_GK_ANIM_4									= "guard_gk_anim_4";

	public static final String	GUARD_GK_ANIM_5									= "guard_gk_anim_5";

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
	 * GUARD_GOLD runs from _0 to _8 (nine entries), while this larger set runs from _0 to _9
	 * (ten). The two counts are separate, so a loop written for one does not fit the other.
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
	 * The three guard animation sets have different lengths: the GK set runs _0 to _5 (six), this
	 * set _0 to _7 (eight) and the TR set _0 to _6 (seven).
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

	public static final String	GUARD_LOCK										= "guard_lock";

	public static final String	GUARD_LOCKED									= "guard_locked";

	public static final String	GUARD_SAY_DRAGME								= "guard_say_dragme";

	public static final String	GUARD_SAY_HITME									= "guard_say_hitme";

	public static final String	GUARD_SHOOT_SPPED_UP							= "guard_shoot_spped_up";

	public static final String	GUARD_TERMINATOR								= "guard_terminator";

	public static final String	GUARD_TR_ANIM									= "guard_tr_anim";

	public static final String	GUARD_TR_ANIM_0									= "guard_tr_anim_0";

	public static final String	GUARD_TR_ANIM_1									= "guard_tr_anim_1";

	public static final String	GUARD_TR_ANIM_2									= "guard_tr_anim_2";

	public static final String	GUARD_TR_ANIM_3									= "guard_tr_anim_3";

	public static final String	GUARD_TR_ANIM_4									= "guard_tr_anim_4";

	public static final String	GUARD_TR_ANIM_5									= "guard_tr_anim_5";

	public static final String	GUARD_TR_ANIM_6									= "guard_tr_anim_6";

	public static final String	GUARD_XP_ADD_BTN								= "guard_xp_add_btn";

	public static final String	GUARD_XP_ADD_BTN_PRESS							= "guard_xp_add_btn_press";

	/**
	 * Sixteen gun keys recur in the ICON, TITLE and DES_IMAGE groups and in the numbered gun sets:
	 * 95M, AK, DE, DOUBLE_BARREL, GATLING, GOLDEN_AK, M202A1, M249, M32, M4, M870P, MP5, RPG,
	 * SILVER_M82A1, UMP and UZI. Adding a gun means adding an entry in each of those groups, or
	 * lookups for the missing kind will have no name to use.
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
	 * The DES_IMAGE entries fall between GUN_DE and GUN_DE_0 because 'S' sorts before '_'.
	 * GUN_DE's own frames continue after them, from _0 to _3.
	 */
	public static final String	GUN_DE											= "gun_de";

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

	/**
	 * The numbered gun sets differ in length. For example, GATLING has five frames (_0 to _4), DE
	 * has four (_0 to _3) and AK has three (_0 to _2). The count has to be read from this list for
	 * each gun.
	 */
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

	/**
	 * The value ends in a capital P, so it is not the lower-case form of the constant's name as
	 * every other value is. Java string comparison is case sensitive, so the casing here must
	 * match whatever name it is compared against.
	 */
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
	 * The trailing underscore is part of the value itself. Anything appended to this string should
	 * not add a second separator.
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
	 * The spelling of each name is the same in the constant and in its value. Renaming one side
	 * alone breaks the rule that each value is the lower-case form of its name.
	 */
	public static final String	GURAD_FIRE										= "gurad_fire";

}
