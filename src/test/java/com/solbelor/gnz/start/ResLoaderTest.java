/*
 * Runs ResLoader directly, with a texture queued for release and the same atlas file queued for
 * load, and records what its load-end and step listeners report. The assertions follow excuteLoad
 * at once, so both listeners must have run before it returns.
 */
package com.solbelor.gnz.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.solbelor.glengine3d.opengl.texture.Texture;
import com.solbelor.glengine3d.opengl.texture.TextureManager;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.R;
import com.solbelor.gnz.resource.ResLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ResLoaderTest {

	/** An atlas queued both for release and for load is kept, handed on, and not released; steps run 0.1..1. */
	@Test
	public void atlasQueuedForLoadAndReleaseIsKept() {
		Context ctx = RuntimeEnvironment.getApplication();
		final Texture kept = TextureManager.getInstance().loadBitmap(ctx.getResources(), R.drawable.world_map);
		// One-element arrays let the anonymous listeners store results, since Java lambdas and
		// inner classes can only capture effectively final locals; n[0] indexes the next step
		// slot.
		final ResLoader.ResReleaseInfo[][] handed = new ResLoader.ResReleaseInfo[1][];
		final ArrayList<HashMap<String, TextureRegion>> regions = new ArrayList<HashMap<String, TextureRegion>>();
		// Five slots but four expected percentages: the trailing 0 shows no fifth step was
		// reported, and a sixth would throw ArrayIndexOutOfBoundsException.
		final float[] steps = new float[5];
		final int[] n = new int[1];
		ResLoader loader = new ResLoader();
		loader.putTextureToRelease(new ResLoader.ResReleaseInfo(kept, "world_map.json"));
		loader.putResToLoad(new ResLoader.ResLoadingInfo(R.drawable.world_map, "world_map.json"));
		loader.setLoadEndListener(new ResLoader.LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> map,
					ResLoader.ResReleaseInfo[] release) {
				regions.add(map);
				handed[0] = release;
			}
		});
		loader.excuteLoad(ctx, new ResLoader.StepListener() {
			@Override
			public void finished(float percent) {
				steps[n[0]++] = percent;
			}
		});
		assertEquals(1, handed[0].length);
		assertSame(kept, handed[0][0].texture);
		// The region "us" from the loaded map must point at the queued texture itself, so the
		// atlas was reused rather than loaded again.
		assertSame(kept, regions.get(0).get("us").texture);
		// No pending unloads means the queued release was dropped instead of being passed to
		// TextureManager.
		assertFalse(TextureManager.getInstance().hasPendingUnloads());
		assertArrayEquals(new float[] { 0.1f, 0.8f, 0.9f, 1f, 0 }, steps, 1e-5f);
	}
}
