/*
 * Ghost king guard whose freeze duration is 3000 ms plus 300 ms per level; level 1 gives 3300 ms,
 * shown as "3.3s". The constructor leaves duration at 3000 until levelUp runs. At level 30 the
 * next-level text is "m".
 */
package com.solbelor.gnz.guard;

public class GuardGhostKing extends Guard
{		
	public static final long BASE_DURATION = 3000;
	public static final long DURATION_PER_LEVEL = 300;

	public GuardGhostKing()
	{
		super();
		duration = BASE_DURATION;	
	}
	
	public long getEnhancedDuration()
	{
		return duration;
	}
	
	@Override
	public void levelUp()
	{
		duration = calculate(this.level);
	}
	
	@Override
	public String getCurrentLevelStr()
	{
		return calculate(this.level)/1000.0f+"s";
	}

	@Override
	public String getNextLevelStr()
	{
		return this.level == 30 ? "m" : (calculate(this.level+1)/1000.0f+"s");
	}

	private long calculate(int pLevel)
	{
		return BASE_DURATION + DURATION_PER_LEVEL * pLevel;
	}
}
