/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose methods each return an
 * RxJava 1 Observable of a response bean. Nearly every call is a POST to a path relative to the
 * Retrofit base URL, and its arguments go into the URL query string through @Query rather than
 * into a request body. The exceptions are the @Multipart methods, which send a map of RequestBody
 * parts, and the @Url methods, which take the whole address from the caller. Write calls such as
 * collect, address, bank, comment and payment requests take a token argument passed in per call,
 * while most reads send only ids and page numbers.
 */
package com.garverex.hxsh.api;

import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.CompareUuidBean;
import com.garverex.hxsh.bean.GetActivityMsgLogBean;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;
import com.garverex.hxsh.bean.GetAkcProductByPidBean;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.GetAllBusinessSchoolBean;
import com.garverex.hxsh.bean.GetAllCollectBean;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.bean.GetAllGoodsHourBean;
import com.garverex.hxsh.bean.GetAllGoodsInfoMicroShopBean;
import com.garverex.hxsh.bean.GetAllGoodsNewPeopleBean;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.bean.GetAllGoodsThemeBean;
import com.garverex.hxsh.bean.GetAllLiveBean;
import com.garverex.hxsh.bean.GetAllMemberAssetLogBean;
import com.garverex.hxsh.bean.GetAllMemberBean;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.GetAllMsgLogBean;
import com.garverex.hxsh.bean.GetAllOrderBean;
import com.garverex.hxsh.bean.GetAllPostersBean;
import com.garverex.hxsh.bean.GetAllReadBean;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode3Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode4Bean;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.bean.GetBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.bean.GetCityByPidBean;
import com.garverex.hxsh.bean.GetCommissionMsgLogBean;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.bean.GetEncryptBean;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.GetGoodsInfoByTypeBean;
import com.garverex.hxsh.bean.GetGoodsInfoImagesBean;
import com.garverex.hxsh.bean.GetGoodsInfoImgsBean;
import com.garverex.hxsh.bean.GetGoodsInfoShopBean;
import com.garverex.hxsh.bean.GetGoodsShopBean;
import com.garverex.hxsh.bean.GetHelpByTypeBean;
import com.garverex.hxsh.bean.GetItemIdZlBean;
import com.garverex.hxsh.bean.GetKlBean;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;
import com.garverex.hxsh.bean.GetMemberAssetLogByTypeBean;
import com.garverex.hxsh.bean.GetMemberBychiefBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.bean.GetMicroShopOrderBean;
import com.garverex.hxsh.bean.GetMsgLogCountBean;
import com.garverex.hxsh.bean.GetReadByTimeBean;
import com.garverex.hxsh.bean.GetShopkeeperGoodsInfoBean;
import com.garverex.hxsh.bean.GetShopkeeperPrivilegeBean;
import com.garverex.hxsh.bean.GetSystemMsgLogBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.GetZlBean;
import com.garverex.hxsh.bean.Getaccess_tokenBean;
import com.garverex.hxsh.bean.GoodsShareBean;
import com.garverex.hxsh.bean.InsertPayOrderBean;
import com.garverex.hxsh.bean.KdfShareBean;
import com.garverex.hxsh.bean.LocationDetailBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.PayBean;
import com.garverex.hxsh.bean.PayWeiBean;
import com.garverex.hxsh.bean.PutFilesBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.bean.SmsBean;
import com.garverex.hxsh.bean.UserinfoBean;
import com.garverex.hxsh.bean.getAllArticleCommentBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {


    //登录
    @POST("member/login")
    Observable<LoginBean> login(@Query("phone") String phone, @Query("code") String code, @Query("logVersion") String logVersion,
                                @Query("logSource") String logSource, @Query("regSource") String regSource, @Query("uuid") String uuid, @Query("province") String province,
                                @Query("city") String city, @Query("county") String county, @Query("token") String token);

    //短信
    @POST("sms/sms")
    Observable<SmsBean> sms(@Query("phone") String phone, @Query("opType") String opType, @Query("token") String token);

    //密钥
    @GET("token/getToken")
    Observable<GetTokenBean> getToken();

    //微信登录
    @POST("member/wxLogin")
    Observable<LoginBean> wxLogin(@Query("wxOpenId") String wxOpenId, @Query("nickName") String nickName, @Query("picUrl") String picUrl,
                                  @Query("logVersion") String logVersion, @Query("logSource") String logSource, @Query("regSource") String regSource,
                                  @Query("uuid") String uuid, @Query("province") String province,
                                  @Query("city") String city, @Query("county") String county, @Query("token") String token);

    //绑定手机号码
    @POST("member/bindPhone")
    Observable<LoginBean> bindPhone(@Query("phone") String phone, @Query("code") String code, @Query("wxOpenId") String wxOpenId, @Query("nickName") String nickName,
                                    @Query("picUrl") String picUrl, @Query("logVersion") String logVersion, @Query("logSource") String logSource, @Query("regSource") String regSource,
                                    @Query("uuid") String uuid, @Query("province") String province, @Query("city") String city, @Query("county") String county, @Query("token") String token);

    //登出
    @POST("member/logout")
    Observable<Base> logout(@Query("id") int id);
    //商城绑定微信
    @POST("member/bindWx")
    Observable<Base> bindWx(@Query("id") int id, @Query("wxOpenId") String wxOpenId, @Query("nickName") String nickName,
                            @Query("picUrl") String picUrl, @Query("token") String token);
    //解除绑定
    @POST("member/unBind")
    Observable<Base> unBind(@Query("id") int id, @Query("type") int type);

    //微信access_token
    @GET
    Observable<Getaccess_tokenBean> getaccess_token(@Url String url, @Query("appid") String appid,
                                                    @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    //微信userinfo
    @GET
    Observable<UserinfoBean> userinfo(@Url String url, @Query("access_token") String access_token, @Query("openid") String openid);
    //比对设备uuid
    @POST("member/compareUuid")
    Observable<CompareUuidBean> compareUuid(@Query("mid") String mid, @Query("uuid") String uuid);

    //商城信息接口
    @POST("microShop/getMicroShop")
    Observable<GetMicroShopByMidBean> getMicroShopByMid(@Query("mid") int mid);

    //更新微店信息
    @POST("microShop/updateMicroShop")
    Observable<Base> updateMicroShop(@Query("mid") int mid, @Query("title") String title, @Query("description") String description, @Query("posters") List<String> posters, @Query("cats") List<String> cats, @Query("goods") String goods, @Query("token") String token);

    //根据条件获取所有商品
    @POST("goodsInfo/getAllGoods")
    Observable<GetAllGoodsBean> getAllGoods(@Query("pageIndex") int pageIndex, @Query("type") String type, @Query("catId") int catId, @Query("categoryId") int categoryId, @Query("title") String title, @Query("sort") int sort);

    //商品唯一id获取商品详情
    @POST("goodsInfo/getGoodsInfoById")
    Observable<GetGoodsInfoByIdBean> getGoodsInfoById(@Query("mid") int mid, @Query("id") long id);
    //商品链接获取商品详情
    @POST("goodsInfo/getGoodsInfoByItemUrl")
    Observable<GetGoodsInfoByIdBean> getGoodsInfoByItemUrl(@Query("mid") int mid, @Query("type") int type, @Query("url") String url);
    //商品id获取商品详情
    @POST("goodsInfo/getGoodsInfoByItemId")
    Observable<GetGoodsInfoByIdBean> getGoodsInfoByItemId(@Query("mid") int mid, @Query("itemId") long itemId);

    //商品首页分类
    @POST("goodsInfo/getGoodsInfoByType")
    Observable<GetGoodsInfoByTypeBean> getGoodsInfoByType(@Query("pageIndex") int pageIndex, @Query("type") String type, @Query("content") String content, @Query("sort") int sort);

    //商品大促
    @POST("goodsPh/getAllGoodsPh")
    Observable<GetAllGoodsPhBean> getAllGoodsPh(@Query("pageIndex") int pageIndex, @Query("pid") int pid);

    //活动商品条件查询
    @POST("akcProduct/getAkcProductByPid")
    Observable<GetAkcProductByPidBean> getAkcProductByPid(@Query("mid") int mid, @Query("pid") String pid, @Query("aid") String aid);

    //活动查询
    @POST("akcActivity/getAkcActivityByAid")
    Observable<GetAkcActivityByAidBean> getAkcActivityByAid(@Query("mid") int mid,@Query("aid") String aid);

    //获取商品图片
    @POST("goodsInfo/getGoodsInfoImages")
    @Multipart
    Observable<GetGoodsInfoImagesBean> getGoodsInfoImages(@PartMap Map<String, RequestBody> map);

    /**
     * No path or query parameters are declared, so the url argument must already hold the full
     * address with any query string encoded. Retrofit uses an absolute url in place of the base
     * URL and resolves a relative one against it. The reply is parsed into GetGoodsInfoImgsBean.
     * This differs from getGoodsInfoImages just above, which posts a part map to a fixed path and
     * parses into a different bean.
     */
    @GET
    Observable<GetGoodsInfoImgsBean> getGoodsInfoImgs(@Url String url);


    //获取微店分类
    @POST("microShopCats/getMicroShopCats")
    Observable<GetAllMicroShopCatsBean> getAllMicroShopCats(@Query("mid") int mid, @Query("msid") int msid);

    //删除微店分类
    @POST("microShopCats/deleteMicroShopCats")
    Observable<Base> deleteMicroShopCats(@Query("id") int id);


    //商品加入微店
    @POST("goodsInfoMicroShop/insertGoodsInfoMicroShop")
    Observable<Base> insertGoodsInfoMicroShop(@Query("mid") int mid, @Query("msid") int msid, @Query("mscid") int mscid, @Query("gid") long gid, @Query("token") String token);

    //获取微店商品
    @POST("goodsInfoMicroShop/getAllGoodsInfoMicroShop")
    Observable<GetAllGoodsInfoMicroShopBean> getAllGoodsInfoMicroShop(@Query("mid") int mid, @Query("msid") int msid, @Query("mscid") int mscid);

    //分享
    @POST("goodsInfo/share")
    Observable<GoodsShareBean> share(@Query("mid") int mid,@Query("gid") long gid);

    //获取商品店铺信息
    @POST("goodsInfo/getGoodsInfoShop")
    @Multipart
    Observable<GetGoodsInfoShopBean> getGoodsInfoShop(@PartMap Map<String, RequestBody> map);

    /**
     * Like getGoodsInfoImgs, this is a bare GET whose whole address, query string included, comes
     * from the url argument. An absolute url replaces the base URL and a relative one is resolved
     * against it. The reply is parsed into GetGoodsShopBean, unlike getGoodsInfoShop above, which
     * posts a multipart part map to goodsInfo/getGoodsInfoShop.
     */
    @GET
    Observable<GetGoodsShopBean> getGoodsShop(@Url String url);
    /**
     * 商品佣金生成卡劵 卡劵二维码
     * @param mid    商户号
     * @param itemId 商品ID
     */
    @POST("goodsInfo/getKl")
    Observable<GetKlBean> getKl(@Query("mid") int mid,@Query("itemId") long itemId,@Query("type") int type);

    //所有分享
    @POST("goodsInfo/getZl")
    Observable<GetZlBean> getZl(@Query("mid") int mid,@Query("itemId") long itemId,@Query("type") int type);

    //商品分享文案生成
    @POST("goodsInfo/getItemIdZl")
    Observable<GetItemIdZlBean> getItemIdZl(@Query("content") String content);

    //获取主推相关配置
    @POST("appModule/getAppModuleByCode")
    Observable<GetAppModuleByCode2Bean> getAppModuleByCode2(@Query("code") String code);

    //获取主推相关配置
    @POST("appModule/getAppModuleByCode")
    Observable<GetAppModuleByCode3Bean> getAppModuleByCode3(@Query("code") String code);

    //获取主推相关配置
    @POST("appModule/getAppModuleByCode")
    Observable<GetAppModuleByCode4Bean> getAppModuleByCode4(@Query("code") String code);

    //获取主推相关配置
    @POST("appModule/getAppModuleByCode")
    Observable<GetAppModuleByCodeBean> getAppModuleByCode(@Query("code") String code);

    //获取所有模块配置
    @POST("appModule/getAllAppModule")
    Observable<GetAllAppModuleBean> getAllAppModule();

    //获取店长的所有商品
    @POST("shopkeeperGoodsInfo/getShopkeeperGoodsInfo")
    Observable<GetShopkeeperGoodsInfoBean> getShopkeeperGoodsInfo();

    //获取店长权益
    @POST("shopkeeperPrivilege/getShopkeeperPrivilege")
    Observable<GetShopkeeperPrivilegeBean> getShopkeeperPrivilege();

    //我的店长
    @POST("member/getMemberBychief")
    Observable<GetMemberBychiefBean> getMemberBychief(@Query("pageIndex") int pageIndex, @Query("id") int id, @Query("type") int type, @Query("sort") int sort, @Query("memberType") String memberType, @Query("nickName") String nickName);
    //获取商户信息
    @POST("member/getMemberInfo")
    Observable<GetMemberInfoBean> getMemberInfo( @Query("id") int id);
    //获取商户账号
    @POST("member/getBind")
    Observable<GetBindBean> getBind( @Query("id") int id);
    //更新商户信息
    @POST("member/updateMember")
    Observable<Base> updateMember(@Query("id") int id, @Query("chiefInviteCode") String chiefInviteCode);

    //获取全部收藏
    @POST("collect/getAllCollect")
    Observable<GetAllCollectBean> getAllCollect(@Query("pageIndex") int pageIndex, @Query("mid") int mid);
    //删除收藏
    @POST("collect/delectCollect")
    Observable<Base> delectCollect(@Query("mid") int mid, @Query("gid") long gid, @Query("token") String token);
    //加入收藏
    @POST("collect/insertCollect")
    Observable<Base> insertCollect(@Query("mid") int mid, @Query("gid") long gid, @Query("token") String token);


    //所有订单
    @POST("order/getAllOrder")
    Observable<GetAllOrderBean> getAllOrder(@Query("pageIndex") int pageIndex, @Query("mid") int mid, @Query("type") int type, @Query("status") int status);

    //订单充值
    @POST("payOrder/insertPayOrder")
    Observable<InsertPayOrderBean> insertPayOrder(@Query("mid") int mid, @Query("orderType") int orderType, @Query("gid") String gid, @Query("token") String token);
    //订单支付
    @POST("pay/pay")
    Observable<PayWeiBean> pay(@Query("orderId") String orderId, @Query("payPass") String payPass, @Query("token") String token);

    //订单支付
    @POST("pay/pay")
    Observable<PayBean> alipay(@Query("orderId") String orderId, @Query("payPass") String payPass, @Query("token") String token);

    //支付失败
    @POST("order/payFail")
    Observable<Base> payFail(@Query("orderId") String orderId, @Query("token") String token);


    //所有通告
    @POST("msgLog/getAllMsgLog")
    Observable<GetAllMsgLogBean> getAllMsgLog(@Query("mid") int mid);

    //加载系统信息
    @POST("msgLog/getSystemMsgLog")
    Observable<GetSystemMsgLogBean> getSystemMsgLog(@Query("mid") int mid, @Query("pageIndex") int pageIndex);

    //加载活动信息
    @POST("msgLog/getActivityMsgLog")
    Observable<GetActivityMsgLogBean> getActivityMsgLog(@Query("mid") int mid, @Query("pageIndex") int pageIndex);

    //加载推广信息
    @POST("msgLog/getCommissionMsgLog")
    Observable<GetCommissionMsgLogBean> getCommissionMsgLog(@Query("mid") int mid, @Query("commissionType") int commissionType, @Query("pageIndex") int pageIndex);

    //获取所有信息数量
    @POST("msgLog/getMsgLogCount")
    Observable<GetMsgLogCountBean> getMsgLogCount(@Query("mid") int mid);

    //获取地址
    @POST("memberAddress/getMemberAddress")
    Observable<GetMemberAddressBean> getMemberAddress(@Query("mid") int mid);
    //添加地址
    @POST("memberAddress/insertMemberAddress")
    Observable<Base> insertMemberAddress(@Query("mid") int mid, @Query("name") String name, @Query("phone") String phone,
            @Query("province") String province, @Query("city") String city, @Query("county") String county
            , @Query("address") String address, @Query("token") String token);
    //修改地址
    @POST("memberAddress/updateMemberAddress")
    Observable<Base> updateMemberAddress(   @Query("mid") int mid, @Query("id") int id,  @Query("name") String name, @Query("phone") String phone,
                                            @Query("province") String province, @Query("city") String city, @Query("county") String county,
                                            @Query("address") String address, @Query("token") String token);
    //删除地址
    @POST("memberAddress/deleteMemberAddress")
    Observable<Base> deleteMemberAddress(@Query("id") int id);

    //根据省份id查询城市
    @POST("city/getCityByPid")
    Observable<GetCityByPidBean> getCityByPid(@Query("pid") int pid, @Query("level") int level);

    //根据父id获取分类
    @POST("cats/getCatsByPid")
    Observable<GetCatsByPidBean> getCatsByPid(@Query("pid") int pid);

    //根据cid获取轮播图
    @POST("banner/getBannerByCid")
    Observable<GetBannerByCidBean> getBannerByCid(@Query("cid") int cid);


    //提现信息
    @POST("memberAssetLog/getMemberAssetLogByType")
    Observable<GetMemberAssetLogByTypeBean> getMemberAssetLogByType(@Query("mid") int mid);
    //获取商户资产
    @POST("memberAsset/getMemberAsset")
    Observable<GetMemberAssetBean> getMemberAsset(@Query("mid") int mid);
        //获取资产明细
    @POST("memberAssetLog/getMemberAssetLogByTime")
    Observable<GetMemberAssetLogByTimeBean> getMemberAssetLogByTime(@Query("mid") int mid, @Query("pageIndex") int pageIndex, @Query("type") int type, @Query("date") String date);
    //修改银行卡信息
    @POST("memberAsset/updateBankInfo")
    Observable<Base> updateBankInfo(@Query("mid") int mid, @Query("bankName") String bankName, @Query("bankCard") String bankCard, @Query("bankPhone") String bankPhone, @Query("token") String token);
    //资产申请提现
    @POST("withdraw/withdraw")
    Observable<Base> withdraw(@Query("mid") int mid, @Query("type") int type, @Query("account") String account, @Query("realName") String realName, @Query("alipayAccount") String alipayAccount, @Query("token") String token);


    //社群福利
    @POST("goodsTheme/getAllGoodsTheme")
    Observable<GetAllGoodsThemeBean> getAllGoodsTheme(@Query("pageIndex") int pageIndex, @Query("tid") String tid);

    //全部作品
    @POST("posters/getAllPosters")
    Observable<GetAllPostersBean> getAllPosters(@Query("mid") int mid);

    //新人商品
    @POST("goodsNewPeople/getAllGoodsNewPeople")
    Observable<GetAllGoodsNewPeopleBean> getAllGoodsNewPeople(@Query("pageIndex") int pageIndex);

    //商学院
    @POST("businessSchool/getAllBusinessSchool")
    Observable<GetAllBusinessSchoolBean> getAllBusinessSchool(@Query("type") int type, @Query("pageIndex") int pageIndex);
    //加入商学院
    @POST("businessSchool/insertBusinessSchool")
    Observable<Base> insertBusinessSchool(@Query("id") int id, @Query("token") String token);
    //所有文章
    @POST("businessSchoolArticle/getAllBusinessSchoolArticle")
    Observable<GetAllBusinessSchoolArticleBean> getAllBusinessSchoolArticle(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("title") String title);
    //文章详情
    @POST("businessSchoolArticle/getBusinessSchoolArticle")
    Observable<GetBusinessSchoolArticleBean> getBusinessSchoolArticle(@Query("mid") int mid, @Query("id") int id);
    //文章点赞
    @POST("businessSchoolArticle/insertArticleSupport")
    Observable<Base> insertArticleSupport(@Query("mid") int mid, @Query("aid") int aid, @Query("token") String token);
    //取消文章点赞
    @POST("businessSchoolArticle/delectArticleSupport")
    Observable<Base> delectArticleSupport(@Query("mid") int mid, @Query("aid") int aid, @Query("token") String token);
    //评论文章
    @POST("businessSchoolArticle/insertArticleComment")
    Observable<Base> insertArticleComment(@Query("mid") int mid, @Query("aid") int aid, @Query("content") String content, @Query("token") String token);
    //评论列表
    @POST("businessSchoolArticle/getAllArticleComment")
    Observable<getAllArticleCommentBean> getAllArticleComment(@Query("pageIndex") int pageIndex, @Query("aid") int aid);
    //文章分享
    @POST("businessSchoolArticle/share")
    Observable<ShareArticleBean> shareArticle(@Query("aid") int aid);

    //社群活动
    @POST("live/getAllLive")
    Observable<GetAllLiveBean> getAllLive(@Query("pageIndex") int pageIndex);

    //社群大咖
    @POST("member/getAllMember")
    Observable<GetAllMemberBean> getAllMember(@Query("pageIndex") int pageIndex, @Query("nickName") String nickName);

    //社群课程
    @POST("goodsHour/getAllGoodsHour")
    Observable<GetAllGoodsHourBean> getAllGoodsHour(@Query("pageIndex") int pageIndex);

    //资产
    @POST("memberAssetLog/getAllMemberAssetLog")
    Observable<GetAllMemberAssetLogBean> getAllMemberAssetLog(@Query("mid") int mid, @Query("pageIndex") int pageIndex, @Query("type") String type, @Query("date") String date);
    //微店阅读量
    @POST("microShopRead/getAllRead")
    Observable<GetAllReadBean> getAllRead(@Query("mid") int mid, @Query("msid") int msid, @Query("pageIndex") int pageIndex);
    //阅读量根据时间类型和微店id
    @POST("microShopRead/getReadByTime")
    Observable<GetReadByTimeBean> getReadByTime(@Query("msid") int msid, @Query("type") int type, @Query("openId") String openId, @Query("date") String date);

    //获取帮助
    @POST("help/getHelpByType")
    Observable<GetHelpByTypeBean> getHelpByType(@Query("type") int type);
    //获取微店订单
    @POST("microShop/getMicroShopOrder")
    Observable<GetMicroShopOrderBean> getMicroShopOrder(@Query("mid") int mid, @Query("msid") int msid, @Query("pageIndex") int pageIndex);
    //商品微店分享
    @POST("microShop/share")
    Observable<ShareArticleBean> ShopShare(@Query("mid") int mid);
    //获取联系我们
    @POST("profile/getContactUs")
    Observable<GetContactUsBean> getContactUs();

    //获取客多粉加密信息
    @POST("kdf/getEncrypt")
    Observable<GetEncryptBean> getEncrypt(@Query("mid") int mid, @Query("phone") String phone);

    //客多粉分享内容
    @POST("kdf/share")
    Observable<KdfShareBean> kdfShare(@Query("openUserID")String openUserID ,@Query("kdfHomeUrl")String kdfHomeUrl);

    //文件上传
    @POST("file/putFiles")
    @Multipart
    Observable<PutFilesBean> putFiles(@PartMap Map<String, RequestBody> map,@Part("token") RequestBody token);

    //获取位置详情
    @Multipart
    @POST
    Observable<LocationDetailBean> getDetail(@PartMap Map<String, RequestBody> map, @Url String url);

}
