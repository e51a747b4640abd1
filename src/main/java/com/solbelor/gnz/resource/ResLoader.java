/*
 * Batches texture loads and releases and runs them in one pass in excuteLoad. A texture that is
 * queued both for release and for loading, matched by resource id, is kept and reused rather than
 * freed and reloaded. The remaining textures are loaded, atlas regions are built from them and
 * their json files, and the load listener receives those regions with the texture list. Only after
 * that are the leftover release textures removed. Each run ends with reset, so the queues and both
 * listeners must be set up again before the next run.
 */
package com.solbelor.gnz.resource;

import android.content.Context;
import android.content.res.Resources;

import com.solbelor.glengine3d.opengl.texture.Texture;
import com.solbelor.glengine3d.opengl.texture.TextureManager;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;

public class ResLoader
{
	/**
	 * Receives the built regions and a release entry for every texture now in use, loaded or kept,
	 * so the caller can queue them for a later release.
	 */
	public interface LoadEndListener
	{
		void whenLoadEnd(HashMap<String, TextureRegion> atlasMap,
				ResReleaseInfo[] removeTextures);
	}

	public interface ReleaseEndListener
	{
		void whenReleaseEnd();
	}

	/**
	 * Receives progress as a fraction from 0.1 to 1.
	 */
	public interface StepListener
	{
		void finished(float percent);
	}

	private ArrayList<ResLoadingInfo> _resourcesNeedToBeLoad = new ArrayList<ResLoadingInfo>();
	private ArrayList<ResReleaseInfo> _texturesNeedToBeRelease = new ArrayList<ResReleaseInfo>();
	/**
	 * Filled during excuteLoad with release entries whose texture is reused instead of reloaded.
	 */
	private ArrayList<ResReleaseInfo> _cancelReleaseTextures = new ArrayList<ResReleaseInfo>();

	private LoadEndListener _loadEndLis;
	private ReleaseEndListener _releaseEndLis;

	public static class ResLoadingInfo
	{
		public final int resId;
		public final String jsonFileName;

		public ResLoadingInfo(int resId, String jsonFileName)
		{
			this.resId = resId;
			this.jsonFileName = jsonFileName;
		}
	}

	public static class ResReleaseInfo
	{
		public final Texture texture;
		public final String jsonFileName;

		public ResReleaseInfo(Texture texture, String jsonFileName)
		{
			this.texture = texture;
			this.jsonFileName = jsonFileName;
		}
	}

	/**
	 * Clears both listeners as well as the queues, not just the pending work.
	 */
	public void reset()
	{
		_resourcesNeedToBeLoad.clear();
		_texturesNeedToBeRelease.clear();
		_cancelReleaseTextures.clear();

		_loadEndLis = null;
		_releaseEndLis = null;
	}

	public void putResToLoad(ResLoadingInfo res)
	{
		_resourcesNeedToBeLoad.add(res);
	}

	public void putResToLoad(ResLoadingInfo[] res)
	{
		for (int i = 0; i < res.length; i++)
		{
			putResToLoad(res[i]);
		}
	}

	public void putTextureToRelease(ResReleaseInfo res)
	{
		_texturesNeedToBeRelease.add(res);
	}

	public void putTextureToRelease(ResReleaseInfo[] res)
	{
		for (int i = 0; i < res.length; i++)
		{
			putTextureToRelease(res[i]);
		}
	}

	public void setLoadEndListener(LoadEndListener lis)
	{
		_loadEndLis = lis;
	}

	public void setReleaseEndListener(ReleaseEndListener lis)
	{
		_releaseEndLis = lis;
	}

	private void finishStep(StepListener lis, float percent)
	{
		if (lis != null)
		{
			lis.finished(percent);
		}
	}

	public void excuteLoad(Context ctx)
	{
		excuteLoad(ctx, null);
	}

	/**
	 * Progress is reported at 0.1 after matching, climbs toward 0.8 as each texture is handled,
	 * reaches 0.9 after regions are built and 1 at the end.
	 */
	public void excuteLoad(Context ctx, StepListener lis)
	{
		final Resources r = ctx.getResources();
		_cancelReleaseTextures.clear();

		// Textures that are both queued for loading and for release are kept instead
		for (int i = _resourcesNeedToBeLoad.size() - 1; i >= 0; i--)
		{
			// Iterating from the end means remove(i) only shifts entries already visited. The
			// break cancels at most one release entry per load entry.
			ResLoadingInfo res = _resourcesNeedToBeLoad.get(i);

			for (int j = _texturesNeedToBeRelease.size() - 1; j >= 0; j--)
			{
				ResReleaseInfo resRelease = _texturesNeedToBeRelease.get(j);
				if (((Integer) resRelease.texture.getResId()).intValue() == res.resId)
				{
					_cancelReleaseTextures.add(resRelease);
					_resourcesNeedToBeLoad.remove(i);
					_texturesNeedToBeRelease.remove(j);
					break;
				}
			}
		}

		finishStep(lis, 0.1f);

		Texture[] texs = new Texture[_resourcesNeedToBeLoad.size()
				+ _cancelReleaseTextures.size()];
		String[] jsonFiles = new String[_resourcesNeedToBeLoad.size()
				+ _cancelReleaseTextures.size()];

		final int allStep = texs.length;
		int i = 0;
		for (; i < _resourcesNeedToBeLoad.size(); i++)
		{
			ResLoadingInfo res = _resourcesNeedToBeLoad.get(i);
			texs[i] = TextureManager.getInstance().loadBitmap(r, res.resId);
			jsonFiles[i] = res.jsonFileName;

			// Worked example: with 4 textures in total, the second reports 2*0.7/4+0.1 = 0.45 and
			// the last reports 0.8. If nothing is queued, allStep is 0 and neither loop body runs.
			finishStep(lis, (i + 1) * 0.7f / allStep + 0.1f);
		}

		// Reused textures continue at index i after the loaded ones, so both arrays stay aligned
		// and progress keeps rising.
		for (int j = 0; j < _cancelReleaseTextures.size(); j++, i++)
		{
			ResReleaseInfo res = _cancelReleaseTextures.get(j);
			texs[i] = res.texture;
			jsonFiles[i] = res.jsonFileName;

			finishStep(lis, (i + 1) * 0.7f / allStep + 0.1f);
		}

		HashMap<String, TextureRegion> retMap = TextureManager.getInstance()
				.createRegions(ctx, jsonFiles, texs);

		finishStep(lis, 0.9f);

		if (_loadEndLis != null)
		{
			// The listener runs before any texture is removed, so it still sees the old textures
			// alive.
			_loadEndLis.whenLoadEnd(retMap, getReleaseInfoArray(texs, jsonFiles));
		}

		// Only release entries that did not match a load entry are left here to be removed.
		for (i = 0; i < _texturesNeedToBeRelease.size(); i++)
		{
			TextureManager.getInstance().removeTexture(
					_texturesNeedToBeRelease.get(i).texture);
		}

		if (_releaseEndLis != null)
		{
			_releaseEndLis.whenReleaseEnd();
		}

		finishStep(lis, 1f);

		// Clears the queues so that the next batch starts empty.
		reset();
	}

	private ResReleaseInfo[] getReleaseInfoArray(Texture[] texs, String[] jsons)
	{
		// Each texture is paired with the json file at the same index, so the arrays must have
		// equal length.
		if (texs.length != jsons.length)
		{
			throw new IllegalArgumentException(
					"texs size should be equal with jsons");
		}

		ResReleaseInfo[] ret = new ResReleaseInfo[texs.length];
		for (int i = 0; i < texs.length; i++)
		{
			ret[i] = new ResReleaseInfo(texs[i], jsons[i]);
		}

		return ret;
	}
}
