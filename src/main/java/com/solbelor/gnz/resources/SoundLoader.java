/*
 * Loads every sound effect and music track the game plays from raw resources into public static
 * handles, so other code can play them by field name. A single call to loadSounds fills all the
 * fields through the shared SoundManager instance, and until it runs every field is null. Short
 * effects are loaded as Sound and longer tracks as Music, and four gun shots are turned down right
 * after loading. TextureCache.initTextures calls loadSounds after its main texture batch.
 */
package com.solbelor.gnz.resources;

import android.content.Context;

import com.solbelor.glengine3d.media.sound.Music;
import com.solbelor.glengine3d.media.sound.Sound;
import com.solbelor.glengine3d.media.sound.SoundManager;
import com.solbelor.gnz.R;

/**
 * Holds only static state; the fields act as global handles shared by the whole game.
 */
public class SoundLoader {
    /**
     * Effect handles filled by loadSound. Each stays null until loadSounds runs, and a second run
     * replaces every handle with a newly loaded one.
     */
    public static Sound zombieDeadSound, clickSound, zombieHitSound, pistolSound, lightMachineGunSound, heavyMachineGunSound, cannonSound, shotgunSound, sniperSound;
    public static Sound rollPageSound, upgradeClickSound;
    public static Sound wallHitSound, obstacleHitSound, cannonBombSound, dialogShowSound, medalSound, clickZoneSound;
    public static Sound hellsMessengerSkill1Sound, hellsMessengerSkill2Sound, captainGreenSkillSound, ghostKingSkillSound;
    public static Sound terminatorSkill1Sound, terminatorSkill2Sound, gijSkillSound, goldenPharaohSkillSound;
    public static Sound giftBoxShowSound, giftBoxYeahSound;
    /**
     * slotMusic is a Music track, while its win jingle on the next line is a Sound, so the two are
     * played through different types.
     */
    public static Music slotMusic;
    public static Sound slotMusicWin;

    public static Sound addGuardXpSound, guardFullSound, levelUpSound;

    /**
     * Background tracks, each loaded with loadMusic rather than loadSound.
     */
    public static Music menuMusic, gamingMusic, bossMusic, loseMusic, victorMusic, heartMusic;

    /**
     * Assigns the fields one after another with no error handling of its own, so if any load
     * throws, every field after it keeps its previous value. The context must resolve the R.raw
     * ids used below.
     */
    public static void loadSounds(Context context) {
        zombieDeadSound = SoundManager.getInstance().loadSound(context, R.raw.zombie_dead);
        clickSound = SoundManager.getInstance().loadSound(context, R.raw.click);
        zombieHitSound = SoundManager.getInstance().loadSound(context, R.raw.zombie_hit);

        // Pistol, both machine guns and sniper get volume 0.2f right after loading. Cannon and
        // shotgun keep whatever volume loadSound gives them.
        pistolSound = SoundManager.getInstance().loadSound(context, R.raw.pistol);
        pistolSound.setVolume(0.2f);

        lightMachineGunSound = SoundManager.getInstance().loadSound(context, R.raw.light_machine_gun);
        lightMachineGunSound.setVolume(0.2f);

        heavyMachineGunSound = SoundManager.getInstance().loadSound(context, R.raw.heavy_machine_gun);
        heavyMachineGunSound.setVolume(0.2f);

        cannonSound = SoundManager.getInstance().loadSound(context, R.raw.cannon);

        shotgunSound = SoundManager.getInstance().loadSound(context, R.raw.shotgun);

        sniperSound = SoundManager.getInstance().loadSound(context, R.raw.sniper);
        sniperSound.setVolume(0.2f);

        rollPageSound = SoundManager.getInstance().loadSound(context, R.raw.roll_page);

        upgradeClickSound = SoundManager.getInstance().loadSound(context, R.raw.upgrade_click);

        wallHitSound = SoundManager.getInstance().loadSound(context, R.raw.wall_hit);
        obstacleHitSound = SoundManager.getInstance().loadSound(context, R.raw.obstacle_hit);

        cannonBombSound = SoundManager.getInstance().loadSound(context, R.raw.cannon_bomb);

        dialogShowSound = SoundManager.getInstance().loadSound(context, R.raw.dialog_show);
        medalSound = SoundManager.getInstance().loadSound(context, R.raw.medal);

        clickZoneSound = SoundManager.getInstance().loadSound(context, R.raw.click_zone);

        giftBoxShowSound = SoundManager.getInstance().loadSound(context, R.raw.gift_box_show);
        giftBoxYeahSound = SoundManager.getInstance().loadSound(context, R.raw.gift_box_yeah);

        hellsMessengerSkill1Sound = SoundManager.getInstance().loadSound(context, R.raw.sound_hells_messager_skill_1);
        hellsMessengerSkill2Sound = SoundManager.getInstance().loadSound(context, R.raw.sound_hells_messager_skill_2);
        captainGreenSkillSound = SoundManager.getInstance().loadSound(context, R.raw.sound_captain_green_skill);
        ghostKingSkillSound = SoundManager.getInstance().loadSound(context, R.raw.sound_ghost_king_skill);
        terminatorSkill1Sound = SoundManager.getInstance().loadSound(context, R.raw.sound_terminator_skill_1);
        terminatorSkill2Sound = SoundManager.getInstance().loadSound(context, R.raw.sound_terminator_skill_2);
        gijSkillSound = SoundManager.getInstance().loadSound(context, R.raw.sound_gij_skill);
        goldenPharaohSkillSound = SoundManager.getInstance().loadSound(context, R.raw.sound_golden_pharaoh_skill);

        slotMusic = SoundManager.getInstance().loadMusic(context, R.raw.slot_music);
        slotMusicWin = SoundManager.getInstance().loadSound(context, R.raw.slot_music_win);

        addGuardXpSound = SoundManager.getInstance().loadSound(context, R.raw.add_guard_xp);
        guardFullSound = SoundManager.getInstance().loadSound(context, R.raw.guard_full);
        levelUpSound = SoundManager.getInstance().loadSound(context, R.raw.levelup);

        // Tracks come last, so all effects are already assigned before any Music handle is.
        menuMusic = SoundManager.getInstance().loadMusic(context, R.raw.music_menu);
        gamingMusic = SoundManager.getInstance().loadMusic(context, R.raw.music_gaming);
        bossMusic = SoundManager.getInstance().loadMusic(context, R.raw.music_boss);
        loseMusic = SoundManager.getInstance().loadMusic(context, R.raw.music_lose);
        victorMusic = SoundManager.getInstance().loadMusic(context, R.raw.victor);
        heartMusic = SoundManager.getInstance().loadMusic(context, R.raw.heart);
    }

}
