package com.solbelor.genames;

/**
 * Every constant is the lowercase form of its own field name. Because each is a static final
 * String set from a literal, it is a compile-time constant, and Java copies the text into every
 * class that uses it. If you change a value here, recompile those classes too, or they keep the
 * old text. No two constants here share a value. Keep it that way when adding names, so that two
 * names never point at the same string.
 */
public class Names {
	
	
	public static final String EXTRA_TIP = "extra_tip";
	public static final String EYE = "eye";
	
	
	
	
	/**
	 * For this zombie the class has only the three side attack frames, 0 to 2. It has no
	 * unsuffixed side attack name and no front attack names. Code that builds
	 * "egypt_zombie_6_attack_front..." strings will find no matching constant here.
	 */
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_0 = "egypt_zombie_6_attack_side_0";
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_1 = "egypt_zombie_6_attack_side_1";
	public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE_2 = "egypt_zombie_6_attack_side_2";
	
	/**
	 * Seven front walk frames, 0 to 6, follow the same base-plus-index rule as the Europe groups.
	 * For example, the base plus "_" + 3 gives "egypt_zombie_6_walk_front_3".
	 */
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
	 * Each numbered zombie has the same four groups: attack front, attack side, walk front and
	 * walk side. Each group has one unsuffixed name followed by numbered frames that count from 0.
	 * Attack groups have three frames (0 to 2) and walk groups have seven (0 to 6). A numbered
	 * value is the group value plus "_" and the index. For example, "europe_zombie_6_walk_side" +
	 * "_" + 6 gives "europe_zombie_6_walk_side_6".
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
	 * Same four-group layout as zombie 6: three attack frames (0 to 2) and seven walk frames (0 to
	 * 6) per facing. The blocks are not in numeric order, so reordering them changes nothing,
	 * since each constant stands alone.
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
	 * Same layout as the other Europe zombies. Only the number inside the name differs, so a value
	 * can be rebuilt from the zombie number, action, facing and frame index.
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
	 * Same layout as the other Europe zombies, with three attack frames and seven walk frames for
	 * each facing.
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
	 * Same layout as the other Europe zombies. The last walk frame is index 6, so a loop over walk
	 * frames runs over seven values.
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
	 * Same layout as the other Europe zombies. The last attack frame is index 2, so a loop over
	 * attack frames runs over three values.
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
	 * These names are used as they stand. Each value is still just the field name in lowercase.
	 */
	public static final String EUROPE_BLUE = "europe_blue";
	public static final String EUROPE_E1_1 = "europe_e1_1";
	public static final String EUROPE_E3_1 = "europe_e3_1";
	public static final String EUROPE_E3_2 = "europe_e3_2";
	public static final String EUROPE_E7_1 = "europe_e7_1";
	public static final String EUROPE_E7_2 = "europe_e7_2";
	
	/**
	 * "europe" is the start of every other "europe_" value in this class. A prefix test on this
	 * value alone also matches all the zombie frame names and the names above.
	 */
	public static final String EUROPE = "europe";
	
	
	public static final String ENDLESS_DATA_BOARD = "endless_data_board";
	
	
	
	
	/**
	 * This zombie has no region or number in its name. Its front attack group has the unsuffixed
	 * name plus frames 0 to 2.
	 */
	public static final String FAT_ZOMBIE_ATTACK_FRONT = "fat_zombie_attack_front";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_0 = "fat_zombie_attack_front_0";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_1 = "fat_zombie_attack_front_1";
	public static final String FAT_ZOMBIE_ATTACK_FRONT_2 = "fat_zombie_attack_front_2";
	/**
	 * The class holds only the unsuffixed side attack name and frame 0 for this zombie. Building
	 * "fat_zombie_attack_side_1" or "_2" gives strings with no constant here.
	 */
	public static final String FAT_ZOMBIE_ATTACK_SIDE = "fat_zombie_attack_side";
	public static final String FAT_ZOMBIE_ATTACK_SIDE_0 = "fat_zombie_attack_side_0";
	
}
