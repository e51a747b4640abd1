package cn.com.cytatro.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import cn.com.a.c.g;
import cn.com.cytatro.b.d;
import cn.com.cytatro.c.i;
import cn.com.cytatro.interfaces.ADInfoInterface;

/**
 * 建议在Application的onCrete中初始化
 *         String APPKEY="YOUR_APP_KEY";
 *         CytaTroApi api=new CytaTroApi();
 *         api.initWithkey(APPKEY, context);
 *
 *         when you destroy Activity  you need  call :
 *          CytaTroApi api=new CytaTroApi();
 *          api.destory();
 *
 *
 *         Special clip Banner  位置控制
 *          CytaTroApi api=new CytaTroApi(
 *          5,//关闭按钮的位置
 *          CytaTroApi.ANIMATION_TYPE_NONE,//动画控制，四种
 *          false,//是否显示loading
 *          false);//是否允许点击在banner页面中回主界面
 *  ANIMATION_TYPE_NONE ，无动画
ANIMATION_TYPE_FADEIN ，渐现渐隐
ANIMATION_TYPE_ENTER_TOP and ANIMATION_TYPE_ENTER_BOTTOM ，从顶部或者底部飞入飞出
 */
public class CytaTroApi {
	//Banner 的四种动画
	public static int ANIMATION_TYPE_NONE=0;//无动画
	public static int ANIMATION_TYPE_FADEIN=1;//渐现渐隐
	public static int ANIMATION_TYPE_ENTER_TOP=2;//从上面进入
	public static int ANIMATION_TYPE_ENTER_BOTTOM=3;//从底部进入
	private static String Tag = "CytaTroApi";//log tag
	/** 开发者注册的APPKey */
	private String APP_KEY = null;
	/** banner 页面里面有一个关闭按钮和跳过文字 closePosition　控制位置，默认为5*/
	public int closePosition=5;
	/** banner 动画显示**/
	public int animationShowType=ANIMATION_TYPE_NONE;
	/**banner 加载页面的时候显示loading**/
	public boolean isShowLoading = true;
	/** Banner 在banner的界面里面允许回广告点击**/
	public boolean isCanCanCel = true;
	/**
	 * Keeps the defaults: close position 5, no animation, loading shown, cancel allowed.
	 */
	public CytaTroApi(){

	}
	/**
	 * 构造器
	 *
	 * @param closePosition 关闭图标的位置
	 * @param animationShowType 动画的类型
	 * @param isShowLoading 是否显示加载中
	 * @param isCanCancel 是否允许点击取消
	 * */
	public CytaTroApi(int closePosition,int animationShowType,boolean isShowLoading,boolean isCanCancel){

		this.closePosition=closePosition;
		this.animationShowType=animationShowType;
		this.isShowLoading=isShowLoading;
		this.isCanCanCel=isCanCancel;
	}

	/**
	 * 隐藏页面
	 *
	 * */
	public void hidden() {
		cn.com.cytatro.a.a_2.a().e();
	}

	/**
	 * 隐藏页面并释放资源
	 *
	 * */
	public void destory() {
		// Apart from clearing this key, everything released here is shared, so destory works from
		// any CytaTroApi instance, not only the one that was initialized.
		hidden();
		APP_KEY = null;

		g.a().b();
		cn.com.b.a.a_2.a().b();
		cn.com.cytatro.a.a_2.a().d();

		d.a().i();
	}
	/**
	 *销毁在目标展示界面
	 *
	 * */
	public void destoryView(Context context){
		// When neither flag is set, context is cast to Activity, so passing any other Context
		// there throws ClassCastException.
		if(i.b_3|| i.f) {
			cn.com.b.a.a_2.a().b();
			cn.com.a.c.a_2.a().d();
		}else{
			((Activity)context).finish();
		}
	}
	/**
	 * 	初始化
	 *
	 * */
	public void initWithkey(String unid, Context context) {
		// On this branch nothing is set up and the stored key stays unchanged.
		if (i.f(unid)) {
			Log.e(Tag, "please input APP_KEY");
		} else {
			this.APP_KEY = unid;
			System.out.println("APP_KEY = " + APP_KEY);
			d.a().a(context);

			cn.com.cytatro.a.a_2.a().a(context, APP_KEY);

			// These settings reach the shared instance only here, so values changed after
			// initWithkey take effect only on a later call.
			cn.com.cytatro.a.a_2.a().a(isShowLoading);
			cn.com.cytatro.a.a_2.a().b(isCanCanCel);
			cn.com.cytatro.a.a_2.a().a(closePosition);
			cn.com.cytatro.a.a_2.a().b(animationShowType);

		}
	}
	/**
	 *	设置关闭
	 */
	public void closeLBS() {
		cn.com.cytatro.a.a_2.a().a(null);
		cn.com.cytatro.a.a_2.a().c();
	}


	/**
	 *  展示广告
	 */

	public void showSwarm(Context context, FrameLayout fameLayout,  String place, String market) {
		// Same as the five-argument form with no ADInfoInterface listener.
		this.showSwarm(context, fameLayout, place, market, null);
	}
	/**
	 * 展示广告
	 * @param context
	 * @param fameLayout
	 * @param place
	 * @param market
	 * @param ADInfoInter
	 * */
	public void showSwarm(Context context, FrameLayout fameLayout,  String place, String market,ADInfoInterface ADInfoInter) {
		cn.com.cytatro.a.a_2.a().a(context, fameLayout, place, market,ADInfoInter);

	}


}
