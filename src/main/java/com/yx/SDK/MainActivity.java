/*
 * Hosts the Unity player and connects it to ad, payment, login and analytics libraries through
 * static methods that Unity code calls by name. onCreate must run first: it stores the activity
 * and context in static fields, reads the channelId meta-data that indexes the channel arrays,
 * starts the Mi login and, one second later, creates the interstitial and banner ad workers.
 * Purchases go from Pay through Payhandler to MIPay, and a Mi result counted as success reaches
 * PaySuccess, which notifies the Unity object "SDK" and records the charge with TalkingData under
 * the shared orderID. Ad and exit calls are posted to the UI thread.
 */
package com.yx.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valnoto.hcrss.nearme.gamecenter.ubuk.Cfg;
import com.valnoto.hcrss.nearme.gamecenter.ubuk.M;
import com.lemuellabs.payment.ResultCallback;
import com.lemuellabs.payment.UnitedListener;
import com.lemuellabs.payment.UnitedPay;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Implements UnitedListener so UnitedPay has a listener, but its three callbacks are empty, so
 * UnitedPay results change nothing here.
 */
public class MainActivity extends UnityPlayerActivity implements UnitedListener {
	
	public static final String Banner_POSITION_ID = "YOUR_BANNER_POSITION_ID";
	private static final String POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
	public static IAdWorker mBannerAd;
	public static IAdWorker mAdWorker;
	private static Context mContext;
	static Activity activity;
	/**
	 * Indexes QuDaoStr and lianhebiaoqian, which have two slots each, so only channelId values 0
	 * and 1 can be looked up; a missing channelId key reads as 0 and selects the empty first slot.
	 */
	static int biaoqianID = 1;//渠道号，从 meta-data 的 channelId 读取
	static String[] PayName = {"", "40金币", "150金币", "300金币","700金币","10金币"};//计费点名称
	static String[] QuDaoStr = {"", "火柴人射手_mi"};//talkingData渠道统计
	static String[] lianhebiaoqian = {"", "hcr/hcrss_301_J_mi_180328"};//联合支付渠道标签
	/**
	 * Shared between Payhandler, MIPay and the Mi pay callback; a new Pay before the previous
	 * payment finishes overwrites it, and the earlier callback then reports the newer index.
	 */
	static int PayIndex;//当前支付的计费点索引

	public static String[] PayCode = {"", "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012", "013", "014", "015"};//计费代码
	
	/**
	 * Both containers are filled in onCreate and handed to the ad workers, so they must exist
	 * before the delayed ad setup runs.
	 */
	static ViewGroup view_root_banner = null;
	static ViewGroup view_root_interstitial = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		activity = this;
		unitedListener = this; 
		RelativeLayout.LayoutParams viewroot_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout view_root = new RelativeLayout(this);
		view_root.bringToFront();
		
		FrameLayout.LayoutParams params_interstitial = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout framelayout_interstitial = new FrameLayout(this);
		// The interstitial container fills the whole root so a full-screen ad can cover the game.
		view_root.addView(framelayout_interstitial, params_interstitial);
		view_root_interstitial = framelayout_interstitial;
		
		FrameLayout.LayoutParams params_banner = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		FrameLayout framelayout_banner = new FrameLayout(this);
		// Added after the interstitial container, so it draws above it; with no layout rules it
		// sits at the top, full width and as tall as its content.
		view_root.addView(framelayout_banner, params_banner);
		view_root_banner = framelayout_banner;
		
		// addContentView layers the ad root over the Unity view instead of replacing it.
		this.addContentView(view_root,viewroot_params);
		
		ApplicationInfo appInfo;
		try {
			appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),PackageManager.GET_META_DATA);
			biaoqianID = appInfo.metaData.getInt("channelId");
		    PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);   
		    // Used below as the TalkingData game server value.
		    versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {	
			e.printStackTrace();
		} 
		
		
		//联合支付初始化
		UnitedPay.setRegistrationMessageEnabled(true);
		// create must precede getInstance, and the channel tag chosen by biaoqianID is passed in
		// here.
		UnitedPay.create(mContext, lianhebiaoqian[biaoqianID]);
		UnitedPay.getInstance().setUnitedListener(unitedListener);
		
		
		TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", QuDaoStr[biaoqianID]);
		
		// Builds an anonymous account keyed by the device id, which needs TalkingDataGA.init from
		// the line above.
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		
		account.setGameServer(versionName);
		
		// Must follow the assignment of the static activity field, because XiaoMi_initSDK passes
		// that field to the Mi calls.
		XiaoMi_initSDK();
		//延迟初始化
		Handler handler = new Handler(); 
           final Runnable run = new Runnable() { 
          		 		
            @Override 
            public void run() { 
            	Cfg cfg = new Cfg();
        		cfg.mChannelID = "0";
        		M.c(mContext, cfg);
        		M.ism(mContext, "YOUR_M_APP_ID", "YOUR_M_APP_KEY");
        		try {
        			// Nothing is loaded here; ShowIntertital calls load, and onAdLoaded then shows
        			// the ad, so each completed load ends in a display.
        			mAdWorker = AdWorkerFactory.getAdWorker(activity, view_root_interstitial, new MimoAdListener() {

    					@Override
    					public void onAdPresent() {
    						System.out.println("-------------------------interononAdPresent");
    					}
    					
    					@Override
    					public void onAdLoaded() {
    						System.out.println("-------------------------interononAdLoaded");	
    						try {
    							mAdWorker.show();
    						} catch (Exception e) {
    							e.printStackTrace();
    						}
    					}

    					@Override
    					public void onAdFailed(String message) {
    						System.out.println("-------------------------interonAdFailed" + message);	
    					}

    					@Override
    					public void onAdDismissed() {
    						System.out.println("-------------------------interononAdDismissed");
    						
    					}

    					@Override
    					public void onAdClick() {
    						System.out.println("-------------------------interonAdonAdClick");
    					}
    				}, AdType.AD_INTERSTITIAL);
        		}catch(Exception E) {
        			E.printStackTrace();
        		}
				try {
					// The listener ignores every event because ShowBanner uses loadAndShow, which
					// loads and displays in one call.
					mBannerAd = AdWorkerFactory.getAdWorker(mContext, view_root_banner, new MimoAdListener() {

						@Override
						public void onAdPresent() {
						}

						@Override
						public void onAdLoaded() {
						}

						@Override
						public void onAdFailed(String message) {
						}

						@Override
						public void onAdDismissed() {
						}

						@Override
						public void onAdClick() {
						}
					}, AdType.AD_BANNER);
				}catch(Exception E) {
					E.printStackTrace();
				}
	           } 
            };
		// Runs the ad setup one second later on this thread's looper; until then mAdWorker and
		// mBannerAd are null.
		handler.postDelayed(run, 1000);
	}

	/**
	 * Both helpers post to the UI thread, so the interstitial request runs before the banner
	 * request.
	 */
	public static void PauseGame(){
		ShowIntertital();
		ShowBanner();
	}
	
	//顶部展示banner广告
	public static void ShowBanner() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// A call within the first second after onCreate finds mBannerAd null; the
					// exception is caught and printed, so no banner appears.
					mBannerAd.loadAndShow(Banner_POSITION_ID);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	
	//展示插屏广告
	public static void ShowIntertital() {
		System.out.println("----------------------暂停");
		activity.runOnUiThread(new Runnable() {
            public void run() {
            	try {
            		// When an ad is already ready this does nothing, because onAdLoaded already
            		// showed it when loading finished.
            		if(!mAdWorker.isReady()){
                		mAdWorker.load(POSITION_ID);
    				}
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
            }
                    });
	}
	private static void XiaoMi_initSDK(){
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_MI_APP_ID");
		appInfo.setAppKey("YOUR_MI_APP_KEY");
		MiCommplatform.Init(activity, appInfo);
		
		//调用登录接口
		MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				// Maps Mi results to handler codes: 0 to 30000, -18006 to 70000, and every other
				// code to 40000.
				if(code == 0){
					MiLoginhandler.sendEmptyMessage(30000);//登录成功
				}else if(-18006 == code){
					MiLoginhandler.sendEmptyMessage(70000);//正在进行登录
				}else{
					MiLoginhandler.sendEmptyMessage(40000);//登录失败
				}
			}
		});
	}
	/**
	 * Shows a toast for each login code; codes other than the three cases are ignored.
	 */
	private static Handler MiLoginhandler = new Handler(){
		public void handleMessage(Message mes){
			super.handleMessage(mes);
			switch(mes.what){
			case 30000:
				Toast.makeText(mContext,"登录成功",Toast.LENGTH_SHORT).show();
				break;
			case 40000:
				Toast.makeText(mContext,"登录失败",Toast.LENGTH_SHORT).show();
				break;
			case 70000:
				Toast.makeText(mContext,"正在执行，不要重复操作",Toast.LENGTH_SHORT).show();
				break;
			}					
		}
	};
	
	@Override
	protected void onResume() {	
		super.onResume();
		// Paired with onPause so TalkingData can track session time.
		TalkingDataGA.onResume(activity);
	}
	@Override
	protected void onPause() {	
		super.onPause();
		TalkingDataGA.onPause(activity);
	}
	/**
	 * Set to this in onCreate before being registered with UnitedPay.
	 */
	private UnitedListener unitedListener;	
	static String versionName;//获取应用版本号
	/**
	 * Shared so the TalkingData charge request and its success report use the same id.
	 */
	static String orderID;//订单号
	/**
	 * Has five slots while PayName and PayPrice have six, so Mi product codes exist only for
	 * indices 1 to 4.
	 */
	public static String[] PayCode_MI = {"", "a01", "a02", "a03", "a04"};//小米计费代码
	
	//供 Unity 获取渠道标签
	public static String GetBiaoQian(){
		return lianhebiaoqian[biaoqianID];
	}
	public static void Pay(int payindex){
		Message msg = new Message();
		// The pay index travels in what; obj is never read by Payhandler.
		msg.what = payindex;
		msg.obj = "pay";
		Payhandler.sendMessage(msg);
	}
	static Handler Payhandler = new Handler(){
		public void handleMessage(Message msg){
			PayIndex = msg.what;
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
					String orderDate = df.format(new Date());
					// The order id is the device id followed by the time down to milliseconds.
					orderID = TalkingDataGA.getDeviceId(activity) + orderDate;
					
			// Prices are stored in fen and divided as integers, so index 2 gives 600/100 = 6 and
			// index 5 gives 1/100 = 0.
			TDGAVirtualCurrency.onChargeRequest(orderID, PayName[PayIndex], 
					PayPrice[PayIndex]/100, "CNY", 1, QuDaoStr[biaoqianID]);
			System.out.println("----------------payindex + "+PayIndex);
				// MIPay reads the PayIndex stored at the start of this method.
				MIPay();
				
				super.handleMessage(msg);
		};
	};
	public static void MIPay(){
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// This Mi order id is a fresh UUID and is separate from orderID, which only TalkingData
		// uses.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());// 每次生成唯一订单号
		miBuyInfo.setProductCode(PayCode_MI[PayIndex]);
		miBuyInfo.setCount(1);
		MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				// Codes 0 and -18005 both count as success; any other code ends with no call, so
				// Unity hears nothing on failure or cancel.
				switch(code){
				case 0:
					PaySuccess(PayIndex);
					break;
				case -18005:
					PaySuccess(PayIndex);
					break;
				}
			}
		});
	}
	
	//计费点价格（分）
	static int[] PayPrice = {0, 200, 600, 1000, 2000, 1};
	
	public static void PaySuccess(int payindex) {
		// Sends the index as text, so index 3 reaches the Unity object "SDK" method BuySuccess as
		// "3".
		UnityPlayer.UnitySendMessage("SDK","BuySuccess","" +payindex + "");
		// orderID is null only if no Pay has gone through Payhandler yet, so an id is built the
		// same way to keep onChargeSuccess from getting null.
		if (orderID == null) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
			String orderDate = df.format(new Date());
			orderID = TalkingDataGA.getDeviceId(activity) + orderDate;
		}
		TDGAVirtualCurrency.onChargeSuccess(orderID);
		System.out.println("----------------orderId = "+orderID);
	}
	
	/**
	 * The three UnitedListener callbacks are left empty.
	 */
	@Override
	public void pay(int index, int countryCode, int paymentType,
			ResultCallback callback) {
	}
	
	@Override
	public void complete(int answer, boolean isSuccess) {
	}
	@Override
	public void cancel(int answer) {
	}
	//是否显示更多游戏
	public static boolean IsShowMoreGame(){
		return false;
	}
	
	/**
	 * Starts an interstitial load, then shows the Mi exit dialog; onExit finishes the activity and
	 * ends the process whatever code it gets.
	 */
	public static void QuiteGame(){
		ShowIntertital();
		activity.runOnUiThread(new Runnable() {
            public void run() {
            	MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
    				@Override
    				public void onExit(int code) {
    					//游戏退出的操作
    					activity.finish();
    					System.exit(0);
    				}
    			});
            }
                    });
	}
	@Override
	protected void onDestroy() {
	   super.onDestroy();
		try {
			// Null checks are needed because the activity can be destroyed before the delayed ad
			// setup creates the workers.
			if (mBannerAd != null) mBannerAd.recycle();
			if (mAdWorker != null) mAdWorker.recycle();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * These query methods return fixed answers; YingXiaoTuiSong also starts an interstitial load
	 * and returns six zeros.
	 */
	public static boolean YiFenQian(){
		return false;
	}
	
	public static int TuiSongType(){
		return 0;
	}
	
	public static int[] YingHeTuiSong(){
			return new int[5];
	}
	
	public static int[] YingXiaoTuiSong(){
		ShowIntertital();
		return new int[6];
	}
	
	/**
	 * 复活
	 */
	public static void FuHuo(){
		System.out.println("-----------------fuhuo = ");
		ShowIntertital();
	}
	
  // 华为			
static String[] TuiSongFlag1 = {"", "pt1_2","pt2_2","pt3_2","pt4_2"};
static String[] TuiSongFlag2 = {"", "ts1_2","ts2_2","ts3_2", "ts4_2","ts5_2"};

public static String huawei_test_price = "0.01";//获取测试华为计费时所用的值
public static String[] HuaWei_price = {"","2.00","6.00","10.00","20.00", "0.01"};//华为支付价格

/**
 * Always sends an empty parameter map, so only the event id is recorded.
 */
public static void TDEvent(String EventId){
	Map<String,Object> map = new HashMap<String, Object>();
	System.out.println("-----------------------eventName ===" +EventId); 
	TalkingDataGA.onEvent(EventId, map);
}

/**
 * Type 0 begins, 1 completes and 2 fails the mission; contex is used only for failures, and any
 * other type is ignored.
 */
public static void TDGuanQia(int type,String Missionid ,String contex) {
	if (type == 0) {
		TDGAMission.onBegin(Missionid);// 任务开始
	} else if (type == 1) {
		TDGAMission.onCompleted(Missionid);// 成功
	} else if (type == 2) {
		TDGAMission.onFailed(Missionid, contex);// 失败
	}

}
}
