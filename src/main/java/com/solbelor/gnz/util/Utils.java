/*
 * Static helpers that the game's scene code uses to build sprites and test geometry. Texture
 * regions are looked up in ResourcesManager by names of the form prefix_n, and these lists feed
 * FrameSequence2D and AnimitedSprite2D builders. The TextSprite factories pair each glyph region
 * with one character of a string. The collision tests compare edges with y growing upward, so top
 * is the larger value. The segment-versus-rectangle test reuses two static Line objects, and every
 * call overwrites them.
 */
package com.solbelor.gnz.util;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequenceListener;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.glengine3d.math.geom.Line;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.glengine3d.utils.EngineUtils;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.resource.ResourcesManager;

public class Utils {
	/**
	 * Scratch lines used only by isLineCollisionWithRect, so each call avoids allocating; each
	 * call overwrites whatever the previous call left in them.
	 */
	private static Line _tempLine1= new Line();
	private static Line _tempLine2= new Line();
	
	/**
	 * Inclusive range: from=2, to=4, prefix "a" gives a_2, a_3, a_4 in a 3-slot array. to ==
	 * from-1 gives an empty array; anything lower makes the array size negative and throws.
	 */
	public static TextureRegion[] getTextureRegionArray(int from, int to, String prefix){
		TextureRegion[] regions = new TextureRegion[to -from +1];
		int i = 0;
	    for(int n = from; n <= to; n++){
	    	regions[i] = ResourcesManager.get(prefix + "_" +n); 
	    	i++;
	    }
		return regions;
	}
	
	/**
	 * One region per entry, in the order given; repeated indexes give repeated lookups.
	 */
	public static TextureRegion[] getTextureRegionArray(int[] indexes, String prefix){
		TextureRegion[] regions = new TextureRegion[indexes.length];
		for(int i = 0; i < indexes.length; i++){
			regions[i] = ResourcesManager.get(prefix + "_" +indexes[i]); 
		}
		return regions;
	}
	
	/**
	 * Names are looked up exactly as given, with no prefix added.
	 */
	public static TextureRegion[] getTextureRegionArray(String[] names){
		TextureRegion[] regions = new TextureRegion[names.length];
		for(int i = 0; i < names.length; i++){
			regions[i] = ResourcesManager.get(names[i]); 
		}
		return regions;
	}
	
	
	
	
	/**
	 * Builds the same prefix_n names that the first getTextureRegionArray overload looks up, with
	 * the same inclusive range and the same size rules.
	 */
	public static String[] getNamesArray(int from, int to, String prefix){
		String[] ret = new String[to -from +1];
		int i = 0;
	    for(int n = from; n <= to; n++){
	    	ret[i] = prefix + "_" + n; 
	    	i++;
	    }
		return ret;
	}
	/**
	 * Gives the same regions as getTextureRegionArray(from, to, prefix), but builds the names
	 * array first.
	 */
	public static TextureRegion[] getTextureRegionArrayByNames(int from, int to, String prefix){
		return getTextureRegionArray(getNamesArray(from, to, prefix));
	}
	
	/**
	 * Compares the two nodes' current edge values through the float overload below.
	 */
	public static boolean isCollision(BaseNode2D node1, BaseNode2D node2){
		float left1 =  node1.left();
		float bottom1 =  node1.bottom();
		float right1 =  node1.right();
		float top1 =  node1.top();
		float left2 =  node2.left();
		float bottom2 =  node2.bottom();
		float right2 =  node2.right();
		float top2 =  node2.top();
		
		return isCollision(left1, bottom1, right1, top1, left2, bottom2, right2, top2);
	}
	
	/**
	 * The boxes miss only if one lies strictly outside the other on some side, so touching edges
	 * count as a hit: right1=10 and left2=10 makes right1<left2 false, and the result is true.
	 */
	public static boolean isCollision(float left1, float bottom1, float right1, float top1,
			float left2, float bottom2, float right2, float top2){

		if ( (left1> right2) ||
				(top1< bottom2) ||
				(right1< left2) ||
				(bottom1> top2)
				){
			return false;
		}
		return true;
	}

	/**
	 * The arrays are read as left, top, right, bottom. Each value is cut to an int toward zero, so
	 * 9.9 becomes 9 and -0.5 becomes 0. The test is inclusive and expects top >= bottom.
	 */
	public static boolean isCollision(float[] rect1, float[] rect2) {
		int left1 = (int) rect1[0];
		int top1 = (int) rect1[1];
		int right1 = (int) rect1[2];
		int bottom1 = (int) rect1[3];
		
		int left2 = (int) rect2[0];
		int top2 = (int) rect2[1];
		int right2 = (int) rect2[2];
		int bottom2 = (int) rect2[3];
		
		if ( (left1 <= right2) &&
				(top1 >= bottom2) &&
				(right1 >= left2) &&
				(bottom1 <= top2)
				){
			return true;
		}
		
		return false;
	}
	
	/**
	 * num0 num1 num2 num3 num4 num5 num6 num7 num8 num9 break num_increase
	 * num_plus num_per num_s num_point
	 */
	public static TextSprite createNumberSprite(){
		// The character string matches the regions by position, 16 each. So '-' picks the "break"
		// region, '|' picks num_increase, '+' num_plus, '%' num_per, 's' num_s and '.' num_point.
		TextSprite ret = new TextSprite(new TextureRegion[]{
				ResourcesManager.get("num0"),
				ResourcesManager.get("num1"),
				ResourcesManager.get("num2"),
				ResourcesManager.get("num3"),
				ResourcesManager.get("num4"),
				ResourcesManager.get("num5"),
				ResourcesManager.get("num6"),
				ResourcesManager.get("num7"),
				ResourcesManager.get("num8"),
				ResourcesManager.get("num9"),
				ResourcesManager.get("break"),
				ResourcesManager.get("num_increase"),
				ResourcesManager.get("num_plus"),
				ResourcesManager.get("num_per"),
				ResourcesManager.get("num_s"),
				ResourcesManager.get("num_point"),
				}, "0123456789-|+%s.");
		return ret;
	}
	
	public static TextSprite createDiamondNumberSprite(){
		// Digits only: ten regions matched to "0123456789".
		TextSprite ret = new TextSprite(new TextureRegion[]{
				
				 ResourcesManager.get("diamond_num_0"),
				 ResourcesManager.get("diamond_num_1"),
				 ResourcesManager.get("diamond_num_2"),
				 ResourcesManager.get("diamond_num_3"),
				 ResourcesManager.get("diamond_num_4"),
				 ResourcesManager.get("diamond_num_5"),
				 ResourcesManager.get("diamond_num_6"),
				 ResourcesManager.get("diamond_num_7"),
				 ResourcesManager.get("diamond_num_8"),
				 ResourcesManager.get("diamond_num_9"),
				}, "0123456789");
		return ret;
	}
	public static TextSprite createComboSprite(){
		// Same digit-only layout as the diamond digits, with a different image set.
		TextSprite ret = new TextSprite(new TextureRegion[]{
				ResourcesManager.get("num_comb_0"),
				ResourcesManager.get("num_comb_1"),
				ResourcesManager.get("num_comb_2"),
				ResourcesManager.get("num_comb_3"),
				ResourcesManager.get("num_comb_4"),
				ResourcesManager.get("num_comb_5"),
				ResourcesManager.get("num_comb_6"),
				ResourcesManager.get("num_comb_7"),
				ResourcesManager.get("num_comb_8"),
				ResourcesManager.get("num_comb_9"),
				
				}, "0123456789");
		return ret;
	}
	
	public static TextSprite createWhiteNumberSprite(){
		// Eleven regions; ':' is matched to the eleventh, num_alpha_maohao.
		TextSprite ret = new TextSprite(new TextureRegion[]{
				ResourcesManager.get("num_alpha_0"),
				ResourcesManager.get("num_alpha_1"),
				ResourcesManager.get("num_alpha_2"),
				ResourcesManager.get("num_alpha_3"),
				ResourcesManager.get("num_alpha_4"),
				ResourcesManager.get("num_alpha_5"),
				ResourcesManager.get("num_alpha_6"),
				ResourcesManager.get("num_alpha_7"),
				ResourcesManager.get("num_alpha_8"),
				ResourcesManager.get("num_alpha_9"),
				ResourcesManager.get("num_alpha_maohao"),
				}, "0123456789:");
		return ret;
		
	}
	
	public static TextSprite createGrayNumSprite() {
		// Thirteen regions; after the digits, '%', '.' and 's' match per, point and s in that
		// order.
		TextSprite ret = new TextSprite(new TextureRegion[] { 
				ResourcesManager.get("num_beta_0"),
				ResourcesManager.get("num_beta_1"),
				ResourcesManager.get("num_beta_2"),
				ResourcesManager.get("num_beta_3"),
				ResourcesManager.get("num_beta_4"),
				ResourcesManager.get("num_beta_5"),
				ResourcesManager.get("num_beta_6"),
				ResourcesManager.get("num_beta_7"),
				ResourcesManager.get("num_beta_8"),
				ResourcesManager.get("num_beta_9"),
				ResourcesManager.get("num_beta_per"),
				ResourcesManager.get("num_beta_point"),
				ResourcesManager.get("num_beta_s") }, "0123456789%.s");
		return ret;
	}
	
	public static TextSprite createSSNumSprite() {
		// Sixteen regions: 'l' picks the level image, '-' the connector, and 'm' the shared "max"
		// region that the yellow set also uses.
		TextSprite ret = new TextSprite(new TextureRegion[] { 
				ResourcesManager.get("ss_number_0"),
				ResourcesManager.get("ss_number_1"),
				ResourcesManager.get("ss_number_2"),
				ResourcesManager.get("ss_number_3"),
				ResourcesManager.get("ss_number_4"),
				ResourcesManager.get("ss_number_5"),
				ResourcesManager.get("ss_number_6"),
				ResourcesManager.get("ss_number_7"),
				ResourcesManager.get("ss_number_8"),
				ResourcesManager.get("ss_number_9"),
				ResourcesManager.get("ss_number_per"),
				ResourcesManager.get("ss_number_s"),
				ResourcesManager.get("ss_number_level"),
				ResourcesManager.get("ss_number_dot"),
				ResourcesManager.get("ss_number_connector"),
				ResourcesManager.get("max"),
				},
				"0123456789%sl.-m");
		return ret;
	}
	
	public static TextSprite createStageNumber(){
		// The characters are '1' to '7' only, matched to stage_1 through stage_7.
		TextSprite ret = new TextSprite(new TextureRegion[] { ResourcesManager.get("stage_1"),
				ResourcesManager.get("stage_2"), 
				ResourcesManager.get("stage_3"),
				ResourcesManager.get("stage_4"),
				ResourcesManager.get("stage_5"),
				ResourcesManager.get("stage_6"),
				ResourcesManager.get("stage_7"),
				}, "1234567");
		return ret;
	}
	
	public static TextSprite createPriceNumSprite() {
		// Twelve regions; '.' picks price_dot and '$' picks price_doller.
		TextSprite ret = new TextSprite(new TextureRegion[] { 
				ResourcesManager.get("price_0"),
				ResourcesManager.get("price_1"),
				ResourcesManager.get("price_2"),
				ResourcesManager.get("price_3"),
				ResourcesManager.get("price_4"),
				ResourcesManager.get("price_5"),
				ResourcesManager.get("price_6"),
				ResourcesManager.get("price_7"),
				ResourcesManager.get("price_8"),
				ResourcesManager.get("price_9"),
				ResourcesManager.get("price_dot"),
				ResourcesManager.get("price_doller") }, "0123456789.$");
		return ret;
	}	
	
	public static TextSprite createSSNumYellowSprite() {
		// Fourteen regions; the order after the digits is per, s, dot, max, matching "%s.m", which
		// differs from the white set's order.
		TextSprite ret = new TextSprite(new TextureRegion[] { 
				ResourcesManager.get("ss_number_yellow_0"),
				ResourcesManager.get("ss_number_yellow_1"),
				ResourcesManager.get("ss_number_yellow_2"),
				ResourcesManager.get("ss_number_yellow_3"),
				ResourcesManager.get("ss_number_yellow_4"),
				ResourcesManager.get("ss_number_yellow_5"),
				ResourcesManager.get("ss_number_yellow_6"),
				ResourcesManager.get("ss_number_yellow_7"),
				ResourcesManager.get("ss_number_yellow_8"),
				ResourcesManager.get("ss_number_yellow_9"),
				ResourcesManager.get("ss_number_yellow_per"),
				ResourcesManager.get("ss_number_yellow_s"),
				ResourcesManager.get("ss_number_yellow_dot"),
				ResourcesManager.get("max"),
			
				}, "0123456789%s.m");
		return ret;
	}
	

	/**golden_0 golden_1 ....*/
	public static TextSprite createGoldenNumSprite(){
		// Fourteen regions; '+', '$', '-' and '/' match plus, doller, minus and sprit.
		TextSprite ret = new TextSprite(new TextureRegion[] { 
				ResourcesManager.get("golden_0"),
				ResourcesManager.get("golden_1"),
				ResourcesManager.get("golden_2"),
				ResourcesManager.get("golden_3"),
				ResourcesManager.get("golden_4"),
				ResourcesManager.get("golden_5"),
				ResourcesManager.get("golden_6"),
				ResourcesManager.get("golden_7"),
				ResourcesManager.get("golden_8"),
				ResourcesManager.get("golden_9"),
				ResourcesManager.get("golden_plus"),
				ResourcesManager.get("golden_doller"),
				ResourcesManager.get("golden_minus"),
			    ResourcesManager.get("golden_sprit"),}, 
			    "0123456789+$-/");
		return ret;
	}
	
	/**
	 * Checks the segment against the rectangle's edges in the order bottom, left, right, top, and
	 * returns true on the first edge that EngineUtils.cross reports as crossed. Only crossings
	 * with edges are tested; whether an endpoint lies inside the rectangle is not tested
	 * separately.
	 */
	public static boolean isLineCollisionWithRect(float x1, float y1,
	                                           float x2, float y2,
	                                           float left, float bottom,
	                                           float right, float top){
		boolean ret = false;
		_tempLine1.set(x1, y1, x2, y2);
		_tempLine2.set(left, bottom, right, bottom);
		if(!EngineUtils.cross(_tempLine1, _tempLine2, null)){
			_tempLine2.set(left, bottom, left, top);
			if(!EngineUtils.cross(_tempLine1, _tempLine2, null)){
				_tempLine2.set(right, bottom, right, top);
				if(!EngineUtils.cross(_tempLine1, _tempLine2, null)){
					_tempLine2.set(left, top, right, top);
					if(!EngineUtils.cross(_tempLine1, _tempLine2, null)){
						ret = false;
					}else{
						ret = true;
					}
				}else{
					ret = true;
				}
			}else{
				ret = true;
			}
		}else{
			ret = true;
		}
		return ret;
	}
	
	
    /**
     * a = sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2))
     */
    public static float getDistance(float x1, float y1, float x2, float y2){
        float width = Math.abs(x1 - x2);
        float height = Math.abs(y1 - y2);

        float distance = (float) Math.sqrt(width * width + height * height);

        return distance;
    }

    /**
     * Whether the point (x, y) lies inside or on the circle.
     */
    public static boolean isInCircle(float x, float y, float centreX, float centreY, float radius){
        // The boundary counts as inside: the point (3,4) against centre (0,0) with radius 5 gives
        // distance 5 <= 5, so true.
        float distance = getDistance(x, y, centreX, centreY);
        return distance <= radius;
    }


    /**
     * Wraps the frames prefix_from..prefix_to in one sequence and gives the sprite a one-element
     * sequence array.
     */
    public static AnimitedSprite2D createSimpleAnimited(final int from, final int to, final String arrayName, Action action){
        FrameSequence2D sequence = new FrameSequence2D(getTextureRegionArrayByNames(from, to, arrayName), action);
        AnimitedSprite2D sprite = new AnimitedSprite2D(new FrameSequence2D[]{sequence});
        return sprite;
    }
    /**
     * Uses GameData.SIMPLE_ACTION as the default action.
     */
    public static AnimitedSprite2D createSimpleAnimited(final int from, final int to, final String arrayName){
        return createSimpleAnimited(from, to, arrayName, GameData.SIMPLE_ACTION);
    }
    /**
     * Like createSimpleAnimited, but the sequence's end listener hides the sprite; it stays
     * attached to its parent and is only made invisible.
     */
    public static AnimitedSprite2D createOnceAnimited(final int from, final int to, final String arrayName, Action action){
        FrameSequence2D sequence = new FrameSequence2D(getTextureRegionArrayByNames(from, to, arrayName), action);
        final AnimitedSprite2D sprite = new AnimitedSprite2D(new FrameSequence2D[]{sequence});
        // The sprite is final so this listener can reach it when the sequence ends.
        sequence.setFrameSequenceEndLis(new FrameSequenceListener() {
            @Override
            public void notifySequenceEnd() {
                sprite.setVisible(false);
            }
        });
        return sprite;
    }
    public static AnimitedSprite2D createOnceAnimited(final int from, final int to, final String arrayName){
        return createOnceAnimited(from, to, arrayName, GameData.SIMPLE_ACTION);
    }
    /**
     * A single-frame sequence with the default action, wrapped in a one-element array.
     */
    public static FrameSequence2D[] createSimpleSequence(String frameName){
        FrameSequence2D sequence = new FrameSequence2D(new TextureRegion []{ResourcesManager.get(frameName)}, GameData.SIMPLE_ACTION);
        return new FrameSequence2D[]{sequence};
    }

    /**
     * Same single frame as createSimpleSequence, but with the caller's action, and the bare
     * sequence is returned.
     */
    public static FrameSequence2D createSingleSequence(String frameName, Action action){
        FrameSequence2D sequence = new FrameSequence2D(new TextureRegion []{ResourcesManager.get(frameName)}, action);
        return sequence;
    }

    /**
     * TutorialMask calls this with 0, 4, "tutorial_circle", which gives the five frames
     * tutorial_circle_0 to tutorial_circle_4 in one sequence.
     */
    public static FrameSequence2D[] createSequence(final int from, final int to, final String arrayName){
       FrameSequence2D sequence = new FrameSequence2D(getTextureRegionArrayByNames(from, to, arrayName), GameData.SIMPLE_ACTION);
       return new FrameSequence2D[] {sequence};
    }
}
