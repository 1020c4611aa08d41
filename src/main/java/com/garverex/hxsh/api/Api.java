/*
 * Wraps ApiService so that screens talk to one object. Nearly every method passes its arguments
 * unchanged to the ApiService method of the same name and returns that Observable as it is.
 * Subscribing, threading and errors are left to the caller. A few methods build the request first.
 * The two WeChat OAuth calls form a full URL from the wx_api_url setting and add the app id and
 * secret. The page-parsing, upload and geocoder calls wrap their values as parts in a map. The
 * only state is the service and the two base URLs, read once when the object is built, so nothing
 * is kept between calls.
 */
package com.garverex.hxsh.api;

import android.content.Context;

import com.garverex.hxsh.R;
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

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * The app's calls to its backend, each handed to ApiService. The WeChat OAuth and reverse-geocoder
 * calls go to the wx_api_url and geo_url settings.
 */
public class Api {
    //WeChat app id and secret (placeholders, as in the screens)
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Both constants are sent only by getaccess_token, together with the one-time code, to trade
     * that code for an access token.
     */
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Every call ends in this service; Api adds no retry, caching or threading of its own.
     */
    private final ApiService service;
    /**
     * Base for the two WeChat OAuth calls. Their paths are appended directly, so the value must
     * end with '/'. For a base ending in '/', getaccess_token asks for base +
     * "sns/oauth2/access_token".
     */
    private final String wxApiUrl;
    /**
     * Base for getDetail; it is passed to the service beside the form map rather than joined to a
     * path here.
     */
    private final String geoUrl;

    /**
     * Both URLs are read once here and the Context is not kept. A later change of resources does
     * not reach an Api that already exists.
     */
    public Api(ApiService service, Context context) {
        this.service = service;
        this.wxApiUrl = context.getString(R.string.wx_api_url);
        this.geoUrl = context.getString(R.string.geo_url);
    }

    /**
     * Builds a text/plain part for the multipart maps; OkHttp encodes it as UTF-8 because the type
     * names no charset. Numbers are turned into decimal text first, so isTmall 1 is sent as "1".
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    //登录
    public Observable<LoginBean> login(String phone, String code, String logVersion, String logSource, String regSource, String uuid, String province, String city, String county, String token) {
        // All ten values after phone are Strings, passed in the order ApiService declares them.
        // Swapping two neighbours, such as province and city, still compiles but sends wrong data.
        return service.login(phone, code, logVersion, logSource, regSource, uuid, province, city, county, token);
    }

    //短信
    public Observable<SmsBean> sms(String phone, String opType, String token) {
        return service.sms(phone, opType, token);
    }

    //密钥
    public Observable<GetTokenBean> getToken() {
        return service.getToken();
    }

    //微信登录
    public Observable<LoginBean> wxLogin(String wxOpenId, String nickName, String picUrl, String logVersion, String logSource, String regSource, String uuid, String province, String city, String county, String token) {
        // The first three values come from the WeChat profile, and the rest follow the same order
        // as login from logVersion on. The compiler cannot catch a misordered argument here.
        return service.wxLogin(wxOpenId, nickName, picUrl, logVersion, logSource, regSource, uuid, province, city, county, token);
    }

    //绑定手机号码
    public Observable<LoginBean> bindPhone(String phone, String code, String wxOpenId, String nickName, String picUrl, String logVersion, String logSource, String regSource, String uuid, String province, String city, String county, String token) {
        // Combines login's phone and code with wxLogin's profile fields, thirteen Strings in all,
        // so keep their order exactly.
        return service.bindPhone(phone, code, wxOpenId, nickName, picUrl, logVersion, logSource, regSource, uuid, province, city, county, token);
    }

    //登出
    public Observable<Base> logout(int id) {
        return service.logout(id);
    }

    //商城绑定微信
    public Observable<Base> bindWx(int id, String wxOpenId, String nickName, String picUrl, String token) {
        // Uses the same three profile fields as wxLogin, sent for the given member id with a
        // token.
        return service.bindWx(id, wxOpenId, nickName, picUrl, token);
    }

    //解除绑定
    public Observable<Base> unBind(int id, int type) {
        return service.unBind(id, type);
    }

    //微信access_token, from the code that WeChat hands back after the user agrees
    public Observable<Getaccess_tokenBean> getaccess_token(String code) {
        // grant_type is fixed to "authorization_code", the OAuth 2.0 value for exchanging a code.
        // A code is single-use, so repeating the call with the same code gets an error answer, not
        // a token.
        return service.getaccess_token(wxApiUrl + "sns/oauth2/access_token", WX_APP_ID, WX_APP_SECRET, code, "authorization_code");
    }

    //微信userinfo
    public Observable<UserinfoBean> userinfo(String access_token, String openid) {
        // Unlike getaccess_token, this sends no app id or secret; the access token and openid from
        // the OAuth step are what identify the user.
        return service.userinfo(wxApiUrl + "sns/userinfo", access_token, openid);
    }

    //比对设备uuid
    public Observable<CompareUuidBean> compareUuid(String mid, String uuid) {
        // mid is a String here, though most other calls take it as an int, so callers must convert
        // it.
        return service.compareUuid(mid, uuid);
    }

    //商城信息接口
    public Observable<GetMicroShopByMidBean> getMicroShopByMid(int mid) {
        return service.getMicroShopByMid(mid);
    }

    //更新微店信息
    public Observable<Base> updateMicroShop(int mid, String title, String description, List<String> posters, List<String> cats, String goods, String token) {
        // posters and cats go on as lists and goods as one string; the lists are handed over as
        // given, so their element order reaches the service unchanged.
        return service.updateMicroShop(mid, title, description, posters, cats, goods, token);
    }

    //根据条件获取所有商品
    public Observable<GetAllGoodsBean> getAllGoods(int pageIndex, String type, int catId, int categoryId, String title, int sort) {
        // Api keeps no page count. Each list call takes pageIndex from the caller, which must
        // advance it itself to load the next page.
        return service.getAllGoods(pageIndex, type, catId, categoryId, title, sort);
    }

    //商品唯一id获取商品详情
    public Observable<GetGoodsInfoByIdBean> getGoodsInfoById(int mid, long id) {
        // Returns the same bean type as getGoodsInfoByItemUrl and getGoodsInfoByItemId, so one
        // parser serves all three lookups. Ids here are long, so values beyond the int range pass
        // through.
        return service.getGoodsInfoById(mid, id);
    }

    //商品链接获取商品详情
    public Observable<GetGoodsInfoByIdBean> getGoodsInfoByItemUrl(int mid, int type, String url) {
        // Only the key differs from the id lookup: a link, with type passed on as given.
        return service.getGoodsInfoByItemUrl(mid, type, url);
    }

    //商品id获取商品详情
    public Observable<GetGoodsInfoByIdBean> getGoodsInfoByItemId(int mid, long itemId) {
        return service.getGoodsInfoByItemId(mid, itemId);
    }

    //商品首页分类
    public Observable<GetGoodsInfoByTypeBean> getGoodsInfoByType(int pageIndex, String type, String content, int sort) {
        return service.getGoodsInfoByType(pageIndex, type, content, sort);
    }

    //商品大促
    public Observable<GetAllGoodsPhBean> getAllGoodsPh(int pageIndex, int pid) {
        return service.getAllGoodsPh(pageIndex, pid);
    }

    //活动商品条件查询
    public Observable<GetAkcProductByPidBean> getAkcProductByPid(int mid, String pid, String aid) {
        // pid and aid are Strings here, while getAllGoodsPh takes its pid as an int.
        return service.getAkcProductByPid(mid, pid, aid);
    }

    //活动查询
    public Observable<GetAkcActivityByAidBean> getAkcActivityByAid(int mid, String aid) {
        return service.getAkcActivityByAid(mid, aid);
    }

    //获取商品图片: content is the goods page (JSON or HTML) the images are read from
    public Observable<GetGoodsInfoImagesBean> getGoodsInfoImages(String content, int isTmall) {
        // A HashMap is enough because each part is read by its name, not its position; both parts
        // are text/plain.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", text(content));
        map.put("isTmall", text(String.valueOf(isTmall)));
        return service.getGoodsInfoImages(map);
    }

    /**
     * Sends only the url and no page content, and answers with a different bean than
     * getGoodsInfoImages.
     */
    public Observable<GetGoodsInfoImgsBean> getGoodsInfoImgs(String url) {
        return service.getGoodsInfoImgs(url);
    }

    //获取微店分类
    public Observable<GetAllMicroShopCatsBean> getAllMicroShopCats(int mid, int msid) {
        return service.getAllMicroShopCats(mid, msid);
    }

    //商品加入微店
    public Observable<Base> insertGoodsInfoMicroShop(int mid, int msid, int mscid, long gid, String token) {
        // Takes the same mid, msid and mscid as getAllGoodsInfoMicroShop, plus the goods id and a
        // token.
        return service.insertGoodsInfoMicroShop(mid, msid, mscid, gid, token);
    }

    //获取微店商品
    public Observable<GetAllGoodsInfoMicroShopBean> getAllGoodsInfoMicroShop(int mid, int msid, int mscid) {
        return service.getAllGoodsInfoMicroShop(mid, msid, mscid);
    }

    //分享
    public Observable<GoodsShareBean> share(int mid, long gid) {
        return service.share(mid, gid);
    }

    //获取商品店铺信息: shopJson is the shop page (JSON or HTML)
    public Observable<GetGoodsInfoShopBean> getGoodsInfoShop(String shopJson, int isTmall) {
        // Same two-part form as getGoodsInfoImages; the shop page still travels under the part
        // name "content".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("content", text(shopJson));
        map.put("isTmall", text(String.valueOf(isTmall)));
        return service.getGoodsInfoShop(map);
    }

    /**
     * The url-only counterpart of getGoodsInfoShop; no page content is sent.
     */
    public Observable<GetGoodsShopBean> getGoodsShop(String url) {
        return service.getGoodsShop(url);
    }

    /**
     * getKl and getZl take the same three values in the same order but answer with different
     * beans.
     */
    public Observable<GetKlBean> getKl(int mid, long itemId, int type) {
        return service.getKl(mid, itemId, type);
    }

    //所有分享
    public Observable<GetZlBean> getZl(int mid, long itemId, int type) {
        return service.getZl(mid, itemId, type);
    }

    //商品分享文案生成
    public Observable<GetItemIdZlBean> getItemIdZl(String content) {
        return service.getItemIdZl(content);
    }

    //获取主推相关配置
    public Observable<GetAppModuleByCode2Bean> getAppModuleByCode2(String code) {
        // The four getAppModuleByCode variants send the same code and differ only in the bean the
        // answer is parsed into, so the caller picks the variant that matches the module's answer
        // shape.
        return service.getAppModuleByCode2(code);
    }

    //获取主推相关配置
    public Observable<GetAppModuleByCode3Bean> getAppModuleByCode3(String code) {
        return service.getAppModuleByCode3(code);
    }

    //获取主推相关配置
    public Observable<GetAppModuleByCode4Bean> getAppModuleByCode4(String code) {
        return service.getAppModuleByCode4(code);
    }

    //获取主推相关配置
    public Observable<GetAppModuleByCodeBean> getAppModuleByCode(String code) {
        return service.getAppModuleByCode(code);
    }

    //获取所有模块配置
    public Observable<GetAllAppModuleBean> getAllAppModule() {
        return service.getAllAppModule();
    }

    //获取店长的所有商品
    public Observable<GetShopkeeperGoodsInfoBean> getShopkeeperGoodsInfo() {
        return service.getShopkeeperGoodsInfo();
    }

    //获取店长权益
    public Observable<GetShopkeeperPrivilegeBean> getShopkeeperPrivilege() {
        return service.getShopkeeperPrivilege();
    }

    //我的店长
    public Observable<GetMemberBychiefBean> getMemberBychief(int pageIndex, int id, int type, int sort, String memberType, String nickName) {
        // Six values, four of them ints in a row; the order pageIndex, id, type, sort must match,
        // since the compiler cannot tell them apart.
        return service.getMemberBychief(pageIndex, id, type, sort, memberType, nickName);
    }

    //获取商户信息
    public Observable<GetMemberInfoBean> getMemberInfo(int id) {
        return service.getMemberInfo(id);
    }

    //获取商户账号
    public Observable<GetBindBean> getBind(int id) {
        return service.getBind(id);
    }

    //更新商户信息
    public Observable<Base> updateMember(int id, String chiefInviteCode) {
        return service.updateMember(id, chiefInviteCode);
    }

    //获取全部收藏
    public Observable<GetAllCollectBean> getAllCollect(int pageIndex, int mid) {
        return service.getAllCollect(pageIndex, mid);
    }

    //删除收藏
    public Observable<Base> delectCollect(int mid, long gid, String token) {
        // delectCollect and insertCollect take the same three values in the same order.
        return service.delectCollect(mid, gid, token);
    }

    //加入收藏
    public Observable<Base> insertCollect(int mid, long gid, String token) {
        return service.insertCollect(mid, gid, token);
    }

    //所有订单
    public Observable<GetAllOrderBean> getAllOrder(int pageIndex, int mid, int type, int status) {
        return service.getAllOrder(pageIndex, mid, type, status);
    }

    //订单充值
    public Observable<InsertPayOrderBean> insertPayOrder(int mid, int orderType, String gid, String token) {
        // gid is a String here, unlike the long gid of the collect and share calls.
        return service.insertPayOrder(mid, orderType, gid, token);
    }

    //订单支付
    public Observable<PayWeiBean> pay(String orderId, String payPass, String token) {
        // pay and alipay take identical arguments and differ only in the call made and the answer
        // bean: PayWeiBean here, PayBean for alipay.
        return service.pay(orderId, payPass, token);
    }

    //订单支付
    public Observable<PayBean> alipay(String orderId, String payPass, String token) {
        return service.alipay(orderId, payPass, token);
    }

    //支付失败
    public Observable<Base> payFail(String orderId, String token) {
        return service.payFail(orderId, token);
    }

    //所有通告
    public Observable<GetAllMsgLogBean> getAllMsgLog(int mid) {
        return service.getAllMsgLog(mid);
    }

    //加载系统信息
    public Observable<GetSystemMsgLogBean> getSystemMsgLog(int mid, int pageIndex) {
        // The system and activity message calls take mid before pageIndex, the reverse of
        // getAllOrder and getAllCollect. Both are ints, so a swap compiles silently.
        return service.getSystemMsgLog(mid, pageIndex);
    }

    //加载活动信息
    public Observable<GetActivityMsgLogBean> getActivityMsgLog(int mid, int pageIndex) {
        return service.getActivityMsgLog(mid, pageIndex);
    }

    //加载推广信息
    public Observable<GetCommissionMsgLogBean> getCommissionMsgLog(int mid, int commissionType, int pageIndex) {
        // commissionType sits between mid and pageIndex, three ints in a row.
        return service.getCommissionMsgLog(mid, commissionType, pageIndex);
    }

    //获取所有信息数量
    public Observable<GetMsgLogCountBean> getMsgLogCount(int mid) {
        return service.getMsgLogCount(mid);
    }

    //获取地址
    public Observable<GetMemberAddressBean> getMemberAddress(int mid) {
        return service.getMemberAddress(mid);
    }

    //添加地址
    public Observable<Base> insertMemberAddress(int mid, String name, String phone, String province, String city, String county, String address, String token) {
        return service.insertMemberAddress(mid, name, phone, province, city, county, address, token);
    }

    //修改地址
    public Observable<Base> updateMemberAddress(int mid, int id, String name, String phone, String province, String city, String county, String address, String token) {
        // Same fields as insertMemberAddress, plus the address id inserted after mid; all but the
        // two ids are Strings, so keep the order.
        return service.updateMemberAddress(mid, id, name, phone, province, city, county, address, token);
    }

    //删除地址
    public Observable<Base> deleteMemberAddress(int id) {
        return service.deleteMemberAddress(id);
    }

    //根据省份id查询城市
    public Observable<GetCityByPidBean> getCityByPid(int pid, int level) {
        return service.getCityByPid(pid, level);
    }

    //根据父id获取分类
    public Observable<GetCatsByPidBean> getCatsByPid(int pid) {
        return service.getCatsByPid(pid);
    }

    //根据cid获取轮播图
    public Observable<GetBannerByCidBean> getBannerByCid(int cid) {
        return service.getBannerByCid(cid);
    }

    //提现信息
    public Observable<GetMemberAssetLogByTypeBean> getMemberAssetLogByType(int mid) {
        return service.getMemberAssetLogByType(mid);
    }

    //获取商户资产
    public Observable<GetMemberAssetBean> getMemberAsset(int mid) {
        return service.getMemberAsset(mid);
    }

    //获取资产明细
    public Observable<GetMemberAssetLogByTimeBean> getMemberAssetLogByTime(int mid, int pageIndex, int type, String date) {
        // type is an int here, but a String in getAllMemberAssetLog.
        return service.getMemberAssetLogByTime(mid, pageIndex, type, date);
    }

    //修改银行卡信息
    public Observable<Base> updateBankInfo(int mid, String bankName, String bankCard, String bankPhone, String token) {
        // Bank details go on as plain strings; Api checks no card or phone format.
        return service.updateBankInfo(mid, bankName, bankCard, bankPhone, token);
    }

    //资产申请提现
    public Observable<Base> withdraw(int mid, int type, String account, String realName, String alipayAccount, String token) {
        return service.withdraw(mid, type, account, realName, alipayAccount, token);
    }

    //社群福利
    public Observable<GetAllGoodsThemeBean> getAllGoodsTheme(int pageIndex, String tid) {
        return service.getAllGoodsTheme(pageIndex, tid);
    }

    //全部作品
    public Observable<GetAllPostersBean> getAllPosters(int mid) {
        return service.getAllPosters(mid);
    }

    //新人商品
    public Observable<GetAllGoodsNewPeopleBean> getAllGoodsNewPeople(int pageIndex) {
        return service.getAllGoodsNewPeople(pageIndex);
    }

    //商学院
    public Observable<GetAllBusinessSchoolBean> getAllBusinessSchool(int type, int pageIndex) {
        return service.getAllBusinessSchool(type, pageIndex);
    }

    //加入商学院
    public Observable<Base> insertBusinessSchool(int id, String token) {
        return service.insertBusinessSchool(id, token);
    }

    //所有文章
    public Observable<GetAllBusinessSchoolArticleBean> getAllBusinessSchoolArticle(int type, int pageIndex, String title) {
        return service.getAllBusinessSchoolArticle(type, pageIndex, title);
    }

    //文章详情
    public Observable<GetBusinessSchoolArticleBean> getBusinessSchoolArticle(int mid, int id) {
        // mid comes before the article id, both ints, so swapping them still compiles.
        return service.getBusinessSchoolArticle(mid, id);
    }

    //文章点赞
    public Observable<Base> insertArticleSupport(int mid, int aid, String token) {
        return service.insertArticleSupport(mid, aid, token);
    }

    //取消文章点赞
    public Observable<Base> delectArticleSupport(int mid, int aid, String token) {
        return service.delectArticleSupport(mid, aid, token);
    }

    //评论文章
    public Observable<Base> insertArticleComment(int mid, int aid, String content, String token) {
        return service.insertArticleComment(mid, aid, content, token);
    }

    //评论列表
    public Observable<getAllArticleCommentBean> getAllArticleComment(int pageIndex, int aid) {
        // pageIndex comes first here, ahead of aid, unlike the other article calls.
        return service.getAllArticleComment(pageIndex, aid);
    }

    //文章分享
    public Observable<ShareArticleBean> shareArticle(int aid) {
        return service.shareArticle(aid);
    }

    //社群活动
    public Observable<GetAllLiveBean> getAllLive(int pageIndex) {
        return service.getAllLive(pageIndex);
    }

    //社群大咖
    public Observable<GetAllMemberBean> getAllMember(int pageIndex, String nickName) {
        return service.getAllMember(pageIndex, nickName);
    }

    //社群课程
    public Observable<GetAllGoodsHourBean> getAllGoodsHour(int pageIndex) {
        return service.getAllGoodsHour(pageIndex);
    }

    //资产
    public Observable<GetAllMemberAssetLogBean> getAllMemberAssetLog(int mid, int pageIndex, String type, String date) {
        return service.getAllMemberAssetLog(mid, pageIndex, type, date);
    }

    //微店阅读量
    public Observable<GetAllReadBean> getAllRead(int mid, int msid, int pageIndex) {
        return service.getAllRead(mid, msid, pageIndex);
    }

    //阅读量根据时间类型和微店id
    public Observable<GetReadByTimeBean> getReadByTime(int msid, int type, String openId, String date) {
        // Unlike getAllRead, this takes no mid, and msid comes first.
        return service.getReadByTime(msid, type, openId, date);
    }

    //获取帮助
    public Observable<GetHelpByTypeBean> getHelpByType(int type) {
        return service.getHelpByType(type);
    }

    //获取微店订单
    public Observable<GetMicroShopOrderBean> getMicroShopOrder(int mid, int msid, int pageIndex) {
        return service.getMicroShopOrder(mid, msid, pageIndex);
    }

    //商品微店分享
    public Observable<ShareArticleBean> ShopShare(int mid) {
        // Answers with the same ShareArticleBean as shareArticle, so one handler can read both.
        return service.ShopShare(mid);
    }

    //获取联系我们
    public Observable<GetContactUsBean> getContactUs() {
        return service.getContactUs();
    }

    //获取客多粉加密信息
    public Observable<GetEncryptBean> getEncrypt(int mid, String phone) {
        return service.getEncrypt(mid, phone);
    }

    //客多粉分享内容
    public Observable<KdfShareBean> kdfShare(String openUserID, String kdfHomeUrl) {
        // kdfHomeUrl is passed as a plain value and not joined to a base URL the way the WeChat
        // calls are.
        return service.kdfShare(openUserID, kdfHomeUrl);
    }

    //文件上传: each file is a part named "file" carrying its file name
    public Observable<PutFilesBean> putFiles(List<File> files, String token) {
        // A LinkedHashMap keeps the parts in the order of the list, and its size doubles as the
        // index used to rename a duplicate.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (File file : files) {
            // For photo.jpg the key reads file"; filename="photo.jpg, so one string holds both the
            // part name and the file name.
            String key = "file\"; filename=\"" + file.getName();
            // For a.jpg, b.jpg, a.jpg, the first two take plain keys; the map then holds two
            // entries, so the third is keyed as 2_a.jpg.
            if (map.containsKey(key)) {
                // A second file of the same name is sent under its position, so neither is lost.
                key = "file\"; filename=\"" + map.size() + "_" + file.getName();
            }
            map.put(key, RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The token travels as its own text part, apart from the file map; an empty list yields an
        // empty map, leaving the token as the only value passed.
        return service.putFiles(map, text(token));
    }

    //获取位置详情: location is "lat,lng"
    public Observable<LocationDetailBean> getDetail(String location) {
        // Two text parts; output is fixed to "json", which asks for an answer that parses into
        // LocationDetailBean.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("location", text(location));
        map.put("output", text("json"));
        return service.getDetail(map, geoUrl);
    }
}
