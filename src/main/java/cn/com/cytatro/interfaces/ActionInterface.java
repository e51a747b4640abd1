package cn.com.cytatro.interfaces;

import a.b.a_2;

import java.util.HashMap;
import java.util.Map;

/**********************
 * 渠道基础事件处理接口
 * ************************/
public interface ActionInterface {

	/**
	 * 地址请求初始化
	 * @param appKey 应用APPKey
	 * @param devID 开发者ID
	 * @param head
	 * @param url 服务器请求地址
	 * @param _request_callback 反馈
	 * */
	public void init(String appKey, String devID, HashMap<String, String> head, String url, final a_2 _request_callback);



	/**
	 * 渠道认证接口
	 * @param devID 用户ID
	 * @param token
	 * @param headers 头部信息
	 * @param url 服务器请求授权地址
	 * @param _request_callback 服务器反馈
	 */

	public void authorize(String devID,String token,HashMap<String, Object> headers,String url,a_2 _request_callback);

	/**
	 * 渠道订单接口
	 * @param appKey 应用APPKey
	 * @param productID 应用品类ID
	 * @param orderID 订单ID
	 * @param userID 用户ID
	 * @param uNum
	 * @param orderType 交易货币类型
	 * @param url 服务器创建地址
	 * @param addNum
	 * @param _request_callback 服务器反馈
	 */

	public void createOrder(String appKey,String productID, String orderID, String userID,int uNum,String orderType,String url,int addNum,a_2 _request_callback);
	/**
	 * 广告行为接口
	 * @param head
	 * @param duration
	 * @param mediaID
	 * @param devID 开发者ID
	 * @param _request_callback 广告反馈
	 */

	public void countLBS(HashMap<String, String> head, int duration,String mediaID,String devID,a_2 _request_callback);

	/**
	 * 正在展示的广告接口
	 * @param appKey 应用APPKey
	 * @param adID 广告ID
	 * @param url
	 * @param JsonString
	 * @param adType 广告类型
	 * @param callid
	 * @param msgType
	 * @param _request_callback
	 *
	 */
	public void showAdCT(String appKey,String adID,String url,String JsonString,int adType,String callid,int msgType,a_2 _request_callback);

	/**
	 * 广告展示接口
	 * @param countID
	 * @param m
	 * @param channel
	 * @param mediaId
	 * @param tp
	 * @param url
	 * @param _request_callback
	 *
	 */
	public void showAdCT(String countID, int m, String channel,String mediaId,int tp,String url,a_2 _request_callback);
	/**
	 * 请求展示的广告的属性信息
	 * @param type
	 * @param appKey 应用APPKey
	 * @param adURL
	 * @param callid
	 * @param adUrl 广告服务器请求地址
	 * @param _request_callback
	 *
	 */
	public void pullBannerInFo(int type,String appKey,String adURL,String callid,String adUrl,a_2 _request_callback);
	/**
	 * 请求展示的广告的属性信息
	 * @param type
	 * @param appKey 应用APPKey
	 * @param callid  当前位置
	 * @param adUrl 广告服务器请求地址
	 * @param _request_callback
	 *
	 */
	public void pullPauseInFo(int type,String appKey,String callid,String adUrl,a_2 _request_callback);

	/**
	 * 请求展示的广告的属性信息
	 */
	public void pullPOPInFo(int type,String appKey,String adURL,String callID,String TKURL,String adUrl,a_2 _request_callback);

	/**
	 * 请求红票兑换信息

	 */
	public void pullExchangeInfo(String appKey,String callID,String adURL,int count,int adType,String adUrl,a_2 _request_callback);
	/*
	 * 广告行为接口
	 *
	 * */

	public void bind(String appKey,String mediaId, Map<String, String> head,String url,final a_2 _request_callback);//广告曝光

	/*
	 * 广告行为接口
	 *
	 * */

	public void clickAdCT(String countID, int m, String channel,String mediaId,int tp,String url,final a_2 _request_callback);//广告点击

	/*
	 * 广告行为接口
	 *
	 * */

	public void couponDLCT(String countID, int m, int tp,String channel, int status,int uNum,String url,String reqMsg,final a_2 _request_callback);//红票下载


}
