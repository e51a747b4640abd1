package com.solbelor.gnz;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (see README): runs the game from GameActivity, applies the steps given in -Dsteps
 * ("x,y" taps in scene coordinates, "name" taps the node drawn with that region or text, "back", "yes"/"no" for a dialog,
 * "wait:ms", real time; "hold:x,y,ms" keeps a finger down that long; "drag:x1,y1,x2,y2" moves a finger from one
 * point to the other) and prints the screen and the player's store after each step. The stored preferences are
 * kept in target/play-data between runs, so a second run is a restart on the same data.
 */
public class Play extends GameTestBase {
	private String lastToast;

	@Test
	public void play() throws IOException {
		File kept = new File("target/play-data/shared_prefs");
		File prefs = new File(org.robolectric.RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
		copy(kept, prefs);
		start();
		print("start");
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.isEmpty()) {
				continue;
			}
			if (step.equals("back")) {
				back();
			} else if (step.equals("yes") || step.equals("no")) {
				answer(step.equals("yes"));
			} else if (step.startsWith("wait:")) {
				run(Integer.parseInt(step.substring(5)));
			} else if (step.startsWith("hold:")) {
				String[] xyms = step.substring(5).split(",");
				touch(0, Float.parseFloat(xyms[0]), Float.parseFloat(xyms[1]));
				run(Integer.parseInt(xyms[2]));
				touch(1, Float.parseFloat(xyms[0]), Float.parseFloat(xyms[1]));
			} else if (step.startsWith("drag:")) {
				String[] p = step.substring(5).split(",");
				touch(0, Float.parseFloat(p[0]), Float.parseFloat(p[1]));
				touch(2, Float.parseFloat(p[2]), Float.parseFloat(p[3]));
				touch(1, Float.parseFloat(p[2]), Float.parseFloat(p[3]));
			} else if (step.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
				String[] xy = step.split(",");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				tap(step);
			}
			frames(30);
			print(step);
			if (activity.isFinishing()) {
				break;
			}
		}
		run(300);
		copy(prefs, kept);
	}

	/** A player's real time: one frame each 16 ms, as the view posts them on a device, so walking keeps pace with the clock. */
	@Override
	protected void run(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			frames(1);
			sleep(16);
		}
	}

	private void print(String step) {
		AlertDialog d = dialog();
		String toast = ShadowToast.getTextOfLatestToast();
		System.out.println("=== after " + step + " ===\n" + screen()
				+ (d == null ? "" : "dialog: " + Shadows.shadowOf(d).getMessage() + " [yes/no]\n")
				+ (toast == null || toast.equals(lastToast) ? "" : "toast: " + toast + "\n") + status()
				+ (activity.isFinishing() ? "\nthe game has ended" : ""));
		lastToast = toast;
	}

	private static void copy(File from, File to) throws IOException {
		File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		to.mkdirs();
		for (File f : files) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
