package com.solbelor.genames;

/**
 * Holds string names for the zombie animations, effects and the egypt set. Each value is its
 * constant's name in lower case, so DOG_ZOMBIE_WALK_FRONT holds "dog_zombie_walk_front". Every
 * field is a compile-time constant, so javac copies the literal into each class that reads it. A
 * changed value takes effect there only after those classes are recompiled as well.
 */
public class Names {

    /**
     * Base names for the dog zombie's sequences. Each numbered frame name below is a base name
     * plus an underscore and a zero-based index.
     */
    public static final String DOG_ZOMBIE_WALK_FRONT = "dog_zombie_walk_front";
    public static final String DOG_ZOMBIE_WALK_SIDE = "dog_zombie_walk_side";
    public static final String DOG_ZOMBIE_ATTACK_SIDE = "dog_zombie_attack_side";

    /**
     * Five walk-front frames, indices 0 to 4. For example, DOG_ZOMBIE_WALK_FRONT plus "_4" gives
     * the last one.
     */
    public static final String DOG_ZOMBIE_WALK_FRONT_0 = "dog_zombie_walk_front_0";
    public static final String DOG_ZOMBIE_WALK_FRONT_1 = "dog_zombie_walk_front_1";
    public static final String DOG_ZOMBIE_WALK_FRONT_2 = "dog_zombie_walk_front_2";
    public static final String DOG_ZOMBIE_WALK_FRONT_3 = "dog_zombie_walk_front_3";
    public static final String DOG_ZOMBIE_WALK_FRONT_4 = "dog_zombie_walk_front_4";

    /**
     * Walk-side has the same five frames, 0 to 4, as walk-front.
     */
    public static final String DOG_ZOMBIE_WALK_SIDE_0 = "dog_zombie_walk_side_0";
    public static final String DOG_ZOMBIE_WALK_SIDE_1 = "dog_zombie_walk_side_1";
    public static final String DOG_ZOMBIE_WALK_SIDE_2 = "dog_zombie_walk_side_2";
    public static final String DOG_ZOMBIE_WALK_SIDE_3 = "dog_zombie_walk_side_3";
    public static final String DOG_ZOMBIE_WALK_SIDE_4 = "dog_zombie_walk_side_4";

    /**
     * Attack sequences are shorter than walk ones. Side and front each have three frames, indices
     * 0 to 2.
     */
    public static final String DOG_ZOMBIE_ATTACK_SIDE_0 = "dog_zombie_attack_side_0";
    public static final String DOG_ZOMBIE_ATTACK_SIDE_1 = "dog_zombie_attack_side_1";
    public static final String DOG_ZOMBIE_ATTACK_SIDE_2 = "dog_zombie_attack_side_2";

    public static final String DOG_ZOMBIE_ATTACK_FRONT_0 = "dog_zombie_attack_front_0";
    public static final String DOG_ZOMBIE_ATTACK_FRONT_1 = "dog_zombie_attack_front_1";
    public static final String DOG_ZOMBIE_ATTACK_FRONT_2 = "dog_zombie_attack_front_2";

    /**
     * Base names for the hell messager effect. The fall and explosion frames below extend them
     * with an index.
     */
    public static final String EFFECT_HELL_MESSAGER_FALL = "effect_hell_messager_fall";
    public static final String EFFECT_HELL_MESSAGER_EXPLOSION = "effect_hell_messager_explosion";

    /**
     * Three fall frames, indices 0 to 2.
     */
    public static final String EFFECT_HELL_MESSAGER_FALL_0 = "effect_hell_messager_fall_0";
    public static final String EFFECT_HELL_MESSAGER_FALL_1 = "effect_hell_messager_fall_1";
    public static final String EFFECT_HELL_MESSAGER_FALL_2 = "effect_hell_messager_fall_2";

    /**
     * Eight explosion frames, indices 0 to 7.
     */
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
     * Base names for the terminator effect, using the same base-plus-index form as the hell
     * messager.
     */
    public static final String EFFECT_TERMINATOR_FALL = "effect_terminator_fall";
    public static final String EFFECT_TERMINATOR_EXPLOSION = "effect_terminator_explosion";

    /**
     * The terminator fall has only one frame name, index 0.
     */
    public static final String EFFECT_TERMINATOR_FALL_0 = "effect_terminator_fall_0";

    /**
     * Terminator explosion frame names start at index 0, like the other sequences.
     */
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
     * Names for the egypt set. The EGYPT_CO_ names count from 1 to 6, unlike frame indices, which
     * start at 0.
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
     * Four base names for each egypt zombie from 1 to 5: walk front, walk side, attack side and
     * attack front.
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

    /**
     * Zombie 6 has only the two attack base names, and this class holds no numbered frames for it.
     */
    public static final String EGYPT_ZOMBIE_6_ATTACK_SIDE = "egypt_zombie_6_attack_side";
    public static final String EGYPT_ZOMBIE_6_ATTACK_FRONT = "egypt_zombie_6_attack_front";


    /**
     * Each egypt zombie has seven frames per walk direction, indices 0 to 6. Zombie 1 thus has 7 +
     * 7 walk frames and 3 + 3 attack frames, 20 names in all. The same layout repeats for zombies
     * 2 to 5, giving 100 frame names.
     */
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_0 = "egypt_zombie_1_walk_front_0";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_1 = "egypt_zombie_1_walk_front_1";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_2 = "egypt_zombie_1_walk_front_2";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_3 = "egypt_zombie_1_walk_front_3";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_4 = "egypt_zombie_1_walk_front_4";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_5 = "egypt_zombie_1_walk_front_5";
    public static final String EGYPT_ZOMBIE_1_WALK_FRONT_6 = "egypt_zombie_1_walk_front_6";


    /**
     * Walk-side uses the same seven indices, 0 to 6, as walk-front.
     */
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_0 = "egypt_zombie_1_walk_side_0";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_1 = "egypt_zombie_1_walk_side_1";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_2 = "egypt_zombie_1_walk_side_2";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_3 = "egypt_zombie_1_walk_side_3";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_4 = "egypt_zombie_1_walk_side_4";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_5 = "egypt_zombie_1_walk_side_5";
    public static final String EGYPT_ZOMBIE_1_WALK_SIDE_6 = "egypt_zombie_1_walk_side_6";


    /**
     * Attack frames for the egypt zombies match the dog zombie's count: three per direction,
     * indices 0 to 2.
     */
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_0 = "egypt_zombie_1_attack_side_0";
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_1 = "egypt_zombie_1_attack_side_1";
    public static final String EGYPT_ZOMBIE_1_ATTACK_SIDE_2 = "egypt_zombie_1_attack_side_2";

    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_0 = "egypt_zombie_1_attack_front_0";
    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_1 = "egypt_zombie_1_attack_front_1";
    public static final String EGYPT_ZOMBIE_1_ATTACK_FRONT_2 = "egypt_zombie_1_attack_front_2";


    /**
     * Zombie 2 repeats zombie 1's layout exactly. Only the number in the name changes.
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


    /**
     * Zombie 3, same layout as zombies 1 and 2.
     */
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


    /**
     * Zombie 4, same layout as zombies 1 to 3.
     */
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



    /**
     * Zombie 5, same layout as zombies 1 to 4.
     */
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
     * Level-up effect names. These have no numbered frame names in this class.
     */
    public static final String EFF_LEVELUP_FIRE = "eff_levelup_fire";
    public static final String EFF_WORD_LEVEL = "eff_word_level";
    public static final String EFF_WORD_UP = "eff_word_up";
}
