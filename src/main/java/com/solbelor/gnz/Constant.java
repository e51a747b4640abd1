/*
 * Fixed key and identifier strings for the advertising, offer-wall and analytics services. They
 * are kept as public static final fields so any class can read them without creating an instance.
 */
package com.solbelor.gnz;

public class Constant
{

	public static final String TAPJOY_ID = "YOUR_TAPJOY_ID";

	public static final String TAPJOY_KEY = "YOUR_TAPJOY_KEY";

	public static final String YOUMIAPPID = "YOUR_YOUMI_APP_ID";

	public static final String YOUMIPASSWARD = "YOUR_YOUMI_PASSWORD";

	public static final String CHART_BOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";

	public static final String CHART_BOOST_SIGNATURE = "YOUR_CHARTBOOST_SIGNATURE";

	public static final String ADMOB_ID = "YOUR_ADMOB_ID";

	public static final String SPONSOR_ID = "YOUR_SPONSOR_ID";

	public static final String SPONSOR_TOKEN = "YOUR_SPONSOR_TOKEN";

	public static final String FLURRY = "YOUR_FLURRY_KEY";

	public static final String GOOGLE_ANALYTIC = "YOUR_GOOGLE_ANALYTICS_ID";
}
