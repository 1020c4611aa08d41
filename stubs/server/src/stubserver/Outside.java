/*
 * Answers, on this server, requests the app sends to outside services, and reads and changes the
 * shared Store while doing so. It covers WeChat OAuth code exchange and user info, reverse
 * geocoding over seeded cities, item, image-list and shop pages, a payment notification, H5
 * web-view pages, generated PNG pictures and uploaded files. register maps path prefixes to
 * handlers. The payment notification and the akc buy and order pages reach pay orders through
 * Endpoints. A paid order of type 2 or below also extends the member's expiry date.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Resp;

import static stubserver.Store.empty;
import static stubserver.Store.in;
import static stubserver.Store.lg;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in for the outside services the app reads, which are not served (see StubServer), answered on
 * this machine from the same state: the WeChat OAuth (test accounts), a reverse geocoder over the
 * seeded cities, the Taobao/JD/PDD item, image-list and shop pages, the Taobao authorisation page,
 * the payment notification, the H5 pages, generated pictures and uploaded files.
 */
final class Outside {

    private static final String B = StubServer.BASE;
    private final Store db;
    private final Endpoints api;

    Outside(Store db, Endpoints api) {
        this.db = db;
        this.api = api;
    }

    void register(Map<String, Handler> m) {
        // WeChat OAuth: every code the WeChat app hands out works once; "account:..." picks a test account
        m.put("wx/sns/oauth2/access_token", r -> {
            // Real WeChat rejects a code it did not issue with 40029. Here a code that names no
            // test account falls back to the first wxUsers row, so only an empty code or an empty
            // wxUsers table fails.
            JsonObject u = wxUser(r.s("code"));
            // Only the presence of appid is checked and the secret is not read, whereas real
            // WeChat verifies both.
            if (u == null || empty(r.s("appid"))) return Resp.json(obj("errcode", 40029, "errmsg", "invalid code"));
            // Used codes are remembered for the life of the store and never time out, while real
            // WeChat codes also lapse after about five minutes unused.
            if (db.wxCodes.put(r.s("code"), true) != null) return Resp.json(obj("errcode", 40163, "errmsg", "code been used"));
            String token = Store.random(40, "abcdefghijklmnopqrstuvwxyz0123456789");
            // expires_in says 7200 seconds, but the token kept here has no expiry and the
            // refresh_token is stored nowhere, unlike real WeChat tokens, which lapse after two
            // hours.
            db.wxTokens.put(token, str(u, "openid"));
            return Resp.json(obj("access_token", token, "expires_in", 7200, "refresh_token", Store.random(40, "abcdef0123456789"),
                    "openid", str(u, "openid"), "scope", "snsapi_userinfo", "unionid", str(u, "unionid")));
        });
        m.put("wx/sns/userinfo", r -> {
            String openId = db.wxTokens.get(r.s("access_token"));
            if (openId == null || !openId.equals(r.s("openid"))) {
                return Resp.json(obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest"));
            }
            JsonObject u = db.find("wxUsers", o -> openId.equals(str(o, "openid")));
            // language and country are fixed to zh_CN and CN whatever lang was asked for, unlike
            // WeChat, which localises by its lang parameter.
            return Resp.json(obj("openid", openId, "nickname", str(u, "nickname"), "sex", in(u, "sex"), "language", "zh_CN",
                    "province", str(u, "province"), "city", str(u, "city"), "country", "CN", "headimgurl", str(u, "headimgurl"),
                    "privilege", new JsonArray(), "unionid", str(u, "unionid")));
        });
        m.put("geo/reverse", r -> Resp.json(geocode(r.s("location"))));
        m.put("pay/notify", r -> {
            JsonObject po = api.payOrder(r.s("outTradeNo"));
            if (in(po, "status") != 1) paid(po);
            return Resp.of(200, "text/plain", "success");
        });
        m.put("outside/", r -> outside(r.path.substring("outside/".length())));
        m.put("h5/", r -> h5(r.path.substring("h5/".length()), r));
        m.put("kdf/home", r -> h5("kdf", r));
        m.put("img/", r -> Resp.of(200, "image/png", picture(r.path)));
        m.put("files/", r -> {
            String name = r.path.substring("files/".length());
            byte[] data = db.files.get(name);
            if (data == null) return Resp.of(404, "text/plain", "no such file");
            return Resp.of(200, name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream", data);
        });
    }

    private JsonObject wxUser(String code) {
        if (empty(code)) return null;
        JsonObject u = db.find("wxUsers", o -> code.startsWith(str(o, "account") + ":"));
        return u != null ? u : db.rows("wxUsers").isEmpty() ? null : db.rows("wxUsers").get(0);
    }

    /** Marks a pay order paid: gift and trial packs make the member a shopkeeper for their days. */
    private void paid(JsonObject po) {
        po.addProperty("status", 1);
        po.addProperty("payTime", Store.now());
        JsonObject mb = db.byId("members", lg(po, "mid"));
        if (mb == null || in(po, "orderType") > 2) return;
        LocalDateTime from = LocalDateTime.now().withNano(0);
        String exp = str(mb, "expiryDate");
        if (!empty(exp) && exp.length() == 19 && LocalDateTime.parse(exp, Store.TIME).isAfter(from)) from = LocalDateTime.parse(exp, Store.TIME);
        mb.addProperty("expiryDate", from.plusDays(in(po, "days")).format(Store.TIME));
        if (in(mb, "type") < 2) {
            mb.addProperty("type", 2);
            mb.addProperty("updateShopkeeperTime", Store.now());
        }
    }

    /** Baidu-style reverse geocoding: the nearest seeded place with coordinates. */
    private JsonObject geocode(String location) {
        // Unlike Baidu's reverse geocoder, no ak key is checked and no street-level address is
        // made. The answer is the seeded city nearest by squared difference of degrees, and street
        // and street_number stay empty.
        Matcher m = Pattern.compile("\\s*(-?[0-9.]+)\\s*,\\s*(-?[0-9.]+)\\s*").matcher(location);
        if (!m.matches()) return obj("status", 2, "message", "Parameter Invalid");
        double lat = Double.parseDouble(m.group(1)), lng = Double.parseDouble(m.group(2));
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : db.rows("cities")) {
            if (!c.has("lat")) continue;
            double d = Math.pow(num(c, "lat") - lat, 2) + Math.pow(num(c, "lng") - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        if (best == null) return obj("status", 1, "message", "Internal Service Error");
        String[] names = new String[4];
        JsonObject c = best;
        for (int guard = 0; c != null && guard < 4; guard++) {
            names[Math.min(3, in(c, "level"))] = str(c, "name");
            long pid = lg(c, "pid");
            c = pid == 0 ? null : db.find("cities", o -> lg(o, "code") == pid);
        }
        JsonObject comp = obj("country", "中国", "province", names[1], "city", names[2], "district", names[3] == null ? "" : names[3],
                "street", "", "street_number", "", "adcode", str(best, "code"));
        return obj("status", 0, "result", obj("location", obj("lng", lng, "lat", lat),
                "formatted_address", names[1] + (names[2] == null || names[2].equals(names[1]) ? "" : names[2]) + comp.get("district").getAsString(),
                "business", "", "addressComponent", comp, "cityCode", lg(best, "code") / 100));
    }

    /** outside/{tb,jd,pdd}/{item,shop,imgs}/<itemId>[.html], outside/tb/authorize/<mid> (then tb/authorized), outside/store/<shopId>.html */
    private Object outside(String path) {
        Matcher m = Pattern.compile("(tb|jd|pdd)/(item|shop|imgs)/(\\d+)(\\.html)?").matcher(path);
        if (m.matches()) {
            JsonObject g = db.find("goods", o -> String.valueOf(lg(o, "itemId")).equals(m.group(3)));
            if (g == null) return Resp.of(404, "text/html; charset=utf-8", "<html><body>商品不存在</body></html>");
            JsonObject shop = shop(g);
            String shopUrl = B + "/outside/store/" + lg(shop, "id") + ".html";
            if ("imgs".equals(m.group(2))) return Resp.json(obj("data", obj("itemId", lg(g, "itemId"), "images", descImages(g))));
            if ("shop".equals(m.group(2)) && m.group(4) == null) {
                return Resp.json(obj("data", obj("shopId", lg(shop, "id"), "shopName", str(shop, "name"), "shopUrl", shopUrl,
                        "desc", num(shop, "desc"), "service", num(shop, "service"), "post", num(shop, "post"))));
            }
            if ("shop".equals(m.group(2))) {
                return Resp.html(str(shop, "name"), "<h1>" + str(shop, "name") + "</h1><div class=\"shop-score\" data-url=\"" + shopUrl
                        + "\" data-desc=\"" + num(shop, "desc") + "\" data-service=\"" + num(shop, "service") + "\" data-post=\""
                        + num(shop, "post") + "\">宝贝描述 " + num(shop, "desc") + " · 卖家服务 " + num(shop, "service")
                        + " · 物流服务 " + num(shop, "post") + "</div>");
            }
            StringBuilder sb = new StringBuilder("<h1>" + str(g, "title") + "</h1><p>￥" + num(g, "zkFinalPrice") + " · 月销 "
                    + in(g, "volume") + " · <a href=\"" + shopUrl + "\">" + str(shop, "name") + "</a></p><img src=\"" + str(g, "pictUrl")
                    + "\"><div id=\"desc\">");
            for (JsonElement e : descImages(g)) sb.append("<img src=\"").append(e.getAsString()).append("\">");
            return Resp.html(str(g, "title"), sb.append("</div>").toString());
        }
        Matcher a = Pattern.compile("tb/authorize/(\\d+)").matcher(path);
        if (a.matches()) {
            // Any existing member id is granted a channel id at once, with no login or consent
            // step as on the real authorisation page.
            JsonObject mb = db.byId("members", Long.parseLong(a.group(1)));
            if (mb == null) return Resp.html("授权失败", "<h2>授权失败：账号不存在</h2>");
            if (empty(str(mb, "tbRid"))) mb.addProperty("tbRid", "rid" + Store.random(10, "0123456789"));
            return Resp.html("授权成功", "<meta http-equiv=\"refresh\" content=\"1;url=" + B + "/outside/tb/authorized\">"
                    + "<h2>淘宝授权成功</h2><p>渠道ID：" + str(mb, "tbRid") + "</p>");
        }
        if ("tb/authorized".equals(path)) return Resp.html("授权完成", "<h2>授权完成，请返回应用</h2>");
        Matcher s = Pattern.compile("store/(\\d+)\\.html").matcher(path);
        if (s.matches()) {
            JsonObject shop = db.byId("shops", Long.parseLong(s.group(1)));
            if (shop == null) return Resp.of(404, "text/plain", "no such shop");
            return Resp.html(str(shop, "name"), "<h1>" + str(shop, "name") + "</h1>" + goodsLinks(db.where("goods",
                    g -> lg(g, "shop") == lg(shop, "id"))));
        }
        return Resp.of(404, "text/plain", "not found");
    }

    private JsonObject shop(JsonObject g) {
        JsonObject s = db.byId("shops", lg(g, "shop"));
        return s != null ? s : obj("id", 0, "name", str(g, "merchantTitle"), "desc", 4.8, "service", 4.8, "post", 4.8);
    }

    private static JsonArray descImages(JsonObject g) {
        if (g.has("images")) return g.getAsJsonArray("images");
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 4; i++) a.add(B + "/img/desc/" + lg(g, "id") + "-" + i + ".png");
        return a;
    }

    private static String goodsLinks(Iterable<JsonObject> goods) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonObject g : goods) {
            sb.append("<li><a href=\"").append(B).append("/h5/goods/").append(lg(g, "id")).append("\"><img width=\"80\" src=\"")
                    .append(str(g, "pictUrl")).append("\">").append(str(g, "title")).append(" ￥").append(num(g, "couponFinalPrice")).append("</a></li>");
        }
        return sb.append("</ul>").toString();
    }

    /** The H5 pages the app opens in its web views. */
    private Object h5(String path, StubServer.Req r) {
        String[] p = path.split("/");
        switch (p[0]) {
            case "page": {
                JsonObject page = db.setting("pages").has(p.length > 1 ? p[1] : "")
                        ? db.setting("pages").getAsJsonObject(p[1]) : null;
                return page == null ? Resp.of(404, "text/plain", "no such page") : Resp.html(str(page, "title"), str(page, "html"));
            }
            case "goods": {
                JsonObject g = api.goods(Long.parseLong(p[1]));
                return Resp.html(str(g, "title"), "<img width=\"100%\" src=\"" + str(g, "pictUrl") + "\"><h2>" + str(g, "title")
                        + "</h2><p>券后价 ￥" + num(g, "couponFinalPrice") + "，原价 ￥" + num(g, "reservePrice") + "</p><p><a href=\""
                        + str(g, "itemUrl") + "\">去购买</a></p>");
            }
            case "article": {
                JsonObject a = db.byId("articles", Long.parseLong(p[1]));
                return a == null ? Resp.of(404, "text/plain", "no such article")
                        : Resp.html(str(a, "title"), "<h2>" + str(a, "title") + "</h2><p>" + str(a, "addTime") + "</p>" + str(a, "content"));
            }
            case "shop": {
                long msid = Long.parseLong(p[1]);
                JsonObject shop = db.byId("microShops", msid);
                if (shop == null) return Resp.of(404, "text/plain", "no such shop");
                if (!empty(r.s("openId"))) {
                    db.insert("reads", obj("msid", msid, "openId", r.s("openId"), "nickName", r.s("nickName"), "pic", r.s("pic"),
                            "type", empty(r.s("gid")) ? 1 : 2, "gid", r.l("gid"), "readSecond", r.l("readSecond"), "createDate", Store.now()));
                }
                StringBuilder sb = new StringBuilder("<h1>" + str(shop, "title") + "</h1><p>" + str(shop, "description") + "</p>");
                for (JsonObject c : db.where("microCats", x -> lg(x, "msid") == msid)) {
                    sb.append("<h3>").append(str(c, "name")).append("</h3>").append(goodsLinks(db.where("microGoods",
                            x -> lg(x, "mscid") == lg(c, "id")).stream().map(x -> db.byId("goods", lg(x, "gid")))
                            .filter(g -> g != null)::iterator));
                }
                return Resp.html(str(shop, "title"), sb.toString());
            }
            case "invite": {
                JsonObject mb = db.find("members", o -> p.length > 1 && p[1].equals(str(o, "inviteCode")));
                return Resp.html("邀请", "<h2>" + (mb == null ? "邀请码无效" : str(mb, "nickName") + " 邀请您加入") + "</h2><p>邀请码："
                        + (p.length > 1 ? p[1] : "") + "</p>");
            }
            case "kdf": {
                // the applicant named by kdf/getEncrypt's "id|phone|time", when it is the openUserID member
                String[] who = new String(java.util.Base64.getUrlDecoder().decode(r.s("encrypt"))).split("\\|");
                StringBuilder sb = new StringBuilder("<h2>信用卡申请</h2>");
                if (who.length == 3 && who[0].equals(String.valueOf(r.l("openUserID")))) {
                    sb.append("<p>申请人：").append(who[1].replaceAll("^(\\d{3})\\d{4}", "$1****")).append("</p>");
                }
                sb.append("<ul>");
                for (JsonElement c : db.setting("kdf").getAsJsonArray("cards")) sb.append("<li>").append(c.getAsString()).append("</li>");
                return Resp.html("信用卡", sb.append("</ul><button onclick='window.android.share(location.href.split(\"?\")[0])'>分享</button>").toString());
            }
            case "akc":
                return akc(p, r);
            default:
                return Resp.of(404, "text/plain", "not found");
        }
    }

    /**
     * Flash-sale pages: akc/<aid> lists the products, akc/<aid>/<pid> shows one with 分享 (bridge
     * handler "share" with {aid, gid}) and 购买, akc/buy/<aid>/<pid>?mid= makes a pay order and
     * moves on to akc/order/<orderId>, which hands an unpaid order to the app (bridge handler "pay"
     * with {orderId, price}) and shows a paid one as paid.
     */
    private Object akc(String[] p, StubServer.Req r) {
        String bridge = "<script>function call(n,d){var b=window.WebViewJavascriptBridge;if(b){b.callHandler(n,d,function(){});}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',function(){window.WebViewJavascriptBridge.callHandler(n,d,function(){});});}}</script>";
        if (p.length >= 4 && "buy".equals(p[1])) {
            JsonObject a = db.find("akcActivities", o -> p[2].equals(str(o, "aid")));
            if (a == null) return Resp.of(404, "text/plain", "no such activity");
            JsonObject pr = Endpoints.product(a, p[3]);
            JsonObject mb = db.byId("members", r.l("mid"));
            if (mb == null) return Resp.html("请先登录", "<h2>请先登录</h2>");
            JsonObject po = api.newPayOrder(mb, 3, str(pr, "pid"), num(pr, "price"), 0, str(pr, "title"));
            String order = B + "/h5/akc/order/" + str(po, "orderId");
            return Resp.html("支付", "<a href=\"" + order + "\">去支付</a><script>location.replace(\"" + order + "\");</script>");
        }
        if (p.length == 3 && "order".equals(p[1])) {
            JsonObject po = api.payOrder(p[2]);
            String head = "<h2>订单 " + str(po, "orderId") + "</h2><p>" + str(po, "title") + " ￥" + num(po, "amount") + "</p>";
            if (in(po, "status") == 1) return Resp.html("支付", head + "<p>已支付</p>");
            String data = obj("orderId", str(po, "orderId"), "price", String.valueOf(num(po, "amount"))).toString();
            return Resp.html("支付", bridge + head + "<button onclick='call(\"pay\"," + data + ")'>去支付</button><script>call(\"pay\","
                    + data + ");</script>");
        }
        JsonObject a = p.length > 1 ? db.find("akcActivities", o -> p[1].equals(str(o, "aid"))) : null;
        if (a == null) return Resp.of(404, "text/plain", "no such activity");
        if (p.length == 2) {
            StringBuilder sb = new StringBuilder("<h1>" + str(a, "brand") + "</h1><p>" + str(a, "startDate") + " 至 " + str(a, "endDate") + "</p><ul>");
            for (JsonElement e : a.getAsJsonArray("products")) {
                JsonObject pr = e.getAsJsonObject();
                sb.append("<li><a href=\"").append(B).append("/h5/akc/").append(str(a, "aid")).append('/').append(str(pr, "pid"))
                        .append("?mid=").append(r.l("mid")).append("\">").append(str(pr, "title")).append(" ￥").append(num(pr, "price")).append("</a></li>");
            }
            return Resp.html(str(a, "brand"), sb.append("</ul>").toString());
        }
        JsonObject pr = Endpoints.product(a, p[2]);
        String share = obj("aid", str(a, "aid"), "gid", str(pr, "pid")).toString();
        return Resp.html(str(pr, "title"), bridge + "<img width=\"100%\" src=\"" + str(pr, "picture") + "\"><h2>" + str(pr, "title")
                + "</h2><p>抢购价 ￥" + num(pr, "price") + "（" + num(pr, "discount") + "折），原价 ￥" + num(pr, "reservePrice")
                + "</p><button onclick='call(\"share\"," + share + ")'>分享</button> <a href=\"" + B + "/h5/akc/buy/" + str(a, "aid")
                + "/" + str(pr, "pid") + "?mid=" + r.l("mid") + "\">立即购买</a>");
    }

    /** A plain picture for any /img/ address, its colour taken from the address (no AWT graphics needed). */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int h = path.hashCode();
        int bg = ((60 + (h & 0x7f)) << 16) | ((60 + ((h >> 8) & 0x7f)) << 8) | (60 + ((h >> 16) & 0x7f));
        // the disc is a darker shade of the background, so that white text over a picture stays readable
        int disc = (bg >> 1) & 0x7f7f7f;
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) img.setRGB(x, y, (x - 120) * (x - 120) + (y - 120) * (y - 120) < 2500 ? disc : bg);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
