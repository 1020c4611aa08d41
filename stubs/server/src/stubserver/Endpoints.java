/*
 * Maps each API path to a lambda that reads the request, checks it and then reads or changes rows
 * of the Store held in db. Handlers refuse bad input by throwing the result of fail(code, message)
 * and answer through ok(...). Many handlers first resolve the caller with member(...), which
 * refuses id 0 and ids with no row with code 403, so later steps can rely on a stored member row.
 * The helpers below register keep shared rules in one place: goods filtering and sorting, title
 * and item-id matching, message read marks, income estimates and pay-order numbers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Store.arr;
import static stubserver.Store.empty;
import static stubserver.Store.fail;
import static stubserver.Store.in;
import static stubserver.Store.lg;
import static stubserver.Store.now;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.ok;
import static stubserver.Store.page;
import static stubserver.Store.pick;
import static stubserver.Store.round2;
import static stubserver.Store.str;

/**
 * Stand-in for the app's own backend, which is not served (see StubServer): the ApiService endpoints (path -> handler), doing the work on the
 * store: members and logins, goods queries, favourites, micro shops, orders, payments, messages,
 * assets and withdrawals, business-school posts and articles.
 */
final class Endpoints {

    /**
     * Page sizes handed to page(...): PAGE for most lists, and SEARCH_PAGE only for the keyword
     * search in goodsInfo/getGoodsInfoByType.
     */
    private static final int PAGE = 10;
    private static final int SEARCH_PAGE = 20;
    /**
     * The one store that every handler and helper reads and changes; Endpoints keeps no other
     * state.
     */
    private final Store db;

    Endpoints(Store db) {
        this.db = db;
    }

    /**
     * Adds one handler per path to m, and a path already in m is replaced, as Map.put does. Each
     * lambda runs only when its path is called, with r as the request.
     */
    void register(Map<String, Handler> m) {
        // ---- token, SMS, login and members ----
        m.put("token/getToken", r -> ok("ok", db.issueToken()));
        // A code lives five minutes: the second array slot holds the expiry in epoch milliseconds
        // (now + 300000), which checkCode compares with the clock. Sending again to the same phone
        // replaces the earlier code.
        m.put("sms/sms", r -> {
            db.checkToken(r.s("token"));
            String phone = r.s("phone").trim();
            // Needs exactly eleven digits starting with 1 after trimming: "12345678901" passes,
            // while "+8612345678901" and a ten-digit number fail.
            if (!phone.matches("1\\d{10}")) throw fail(500, "请输入正确的手机号");
            String code = Store.random(6, "0123456789");
            db.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000L)});
            // lastSms also keeps the code, but checkCode clears only smsCodes, so the code stays
            // here after it is used.
            db.lastSms.put(phone, code);
            // The code is printed to standard output, so it can be read from the server console.
            System.out.println("[stub-server] SMS to " + phone + " (opType " + r.s("opType") + "): code " + code);
            // re_time is a fixed 60, separate from the 300-second expiry set above.
            return ok("验证码已发送", obj("re_time", 60));
        });
        // Phone login: checkCode must pass and uses up the code, then a phone with no member
        // registers one on the spot, so a first login and a registration are the same call.
        m.put("member/login", r -> {
            db.checkToken(r.s("token"));
            checkCode(r.s("phone"), r.s("code"));
            JsonObject mb = db.find("members", o -> r.s("phone").equals(str(o, "phone")));
            return ok("登录成功", login(mb == null ? newMember(r.s("phone"), r) : mb, r));
        });
        // Finds members only by openId. A blank or unknown openId gives code 300 rather than the
        // 500 used for other refusals, asking the caller to bind a phone first.
        m.put("member/wxLogin", r -> {
            db.checkToken(r.s("token"));
            JsonObject mb = empty(r.s("wxOpenId")) ? null : db.find("members", o -> r.s("wxOpenId").equals(str(o, "wxOpenId")));
            if (mb == null) throw fail(300, "请先绑定手机号");
            return ok("登录成功", login(mb, r));
        });
        // Order matters: the SMS code is checked and removed first, then the openId, then the
        // member is found or created by phone. Binding a phone that has no member therefore also
        // registers it.
        m.put("member/bindPhone", r -> {
            db.checkToken(r.s("token"));
            checkCode(r.s("phone"), r.s("code"));
            if (empty(r.s("wxOpenId"))) throw fail(500, "微信授权信息缺失");
            JsonObject mb = db.find("members", o -> r.s("phone").equals(str(o, "phone")));
            if (mb == null) mb = newMember(r.s("phone"), r);
            // A member already tied to a different openId is refused, while the same openId again
            // passes. bindWx then refuses an openId held by another member.
            if (!empty(str(mb, "wxOpenId")) && !r.s("wxOpenId").equals(str(mb, "wxOpenId"))) throw fail(500, "该手机号已绑定其他微信");
            bindWx(mb, r);
            return ok("绑定成功", login(mb, r));
        });
        // Logout only blanks the stored uuid; no token is dropped here.
        m.put("member/logout", r -> {
            member(r.l("id")).addProperty("uuid", "");
            return ok("退出成功", null);
        });
        // Needs the token but no SMS code; the member comes from id.
        m.put("member/bindWx", r -> {
            db.checkToken(r.s("token"));
            bindWx(member(r.l("id")), r);
            return ok("绑定成功", null);
        });
        // type 1 clears tbRid and type 2 clears wxOpenId. Any other type is refused before a field
        // changes, and so is clearing a key that is already blank.
        m.put("member/unBind", r -> {
            JsonObject mb = member(r.l("id"));
            String key = r.i("type") == 1 ? "tbRid" : r.i("type") == 2 ? "wxOpenId" : null;
            if (key == null) throw fail(500, "解绑类型错误");
            if (empty(str(mb, key))) throw fail(500, "尚未绑定");
            // Gson stores a JsonNull under the key, so the key stays present with no value.
            mb.add(key, null);
            return ok("解绑成功", null);
        });
        // Uses byId rather than member(...), so a mid with no member gives a null saved uuid and
        // goes to empty(...) instead of a 403.
        m.put("member/compareUuid", r -> {
            JsonObject mb = db.byId("members", r.l("mid"));
            String saved = mb == null ? null : str(mb, "uuid");
            return ok(empty(saved) || saved.equals(r.s("uuid")));
        });
        m.put("member/getMemberInfo", r -> ok(pick(member(r.l("id")), "id", "nickName", "phone", "picUrl", "type",
                "inviteCode", "chiefInviteCode", "agentType", "expiryDate")));
        m.put("member/getBind", r -> {
            JsonObject mb = member(r.l("id"));
            // 1 = bound, 2 = not bound (the app's values); the page sends the browser back to redirect_uri
            return ok(obj("authorizeUrl", StubServer.BASE + "/outside/tb/authorize/" + lg(mb, "id") + "?redirect_uri=" + StubServer.BASE + "/outside/tb/authorized",
                    "isBindTb", empty(str(mb, "tbRid")) ? 2 : 1, "isBindWx", empty(str(mb, "wxOpenId")) ? 2 : 1));
        });
        // The chief invite code can be set once. Lookup ignores case, but the chief's own spelling
        // is stored: typing "ab12cd" for a chief whose code is "AB12CD" stores "AB12CD", and chief
        // holds that member's id.
        m.put("member/updateMember", r -> {
            JsonObject mb = member(r.l("id"));
            String code = r.s("chiefInviteCode").trim();
            if (code.isEmpty()) throw fail(500, "请输入邀请码");
            if (!empty(str(mb, "chiefInviteCode"))) throw fail(500, "邀请码只能填写一次");
            JsonObject chief = db.find("members", o -> code.equalsIgnoreCase(str(o, "inviteCode")));
            if (chief == null) throw fail(500, "邀请码不存在");
            if (chief == mb) throw fail(500, "不能填写自己的邀请码");
            mb.addProperty("chiefInviteCode", str(chief, "inviteCode"));
            mb.addProperty("chief", lg(chief, "id"));
            return ok("填写成功", null);
        });
        // type 2 lists the members in the agent's region (see inRegion), and any other type lists
        // direct invitees whose chief is this member. The caller is always left out, then the
        // memberType and nickName filters apply.
        m.put("member/getMemberBychief", r -> {
            JsonObject me = member(r.l("id"));
            long id = lg(me, "id");
            Predicate<JsonObject> p = r.i("type") == 2 ? o -> inRegion(me, o) : o -> lg(o, "chief") == id;
            List<JsonObject> list = db.where("members", p.and(o -> lg(o, "id") != id)
                    .and(o -> empty(r.s("memberType")) || r.s("memberType").equals(str(o, "type")))
                    .and(o -> nameMatch(o, r.s("nickName"))));
            // sort 2 puts the highest estimated income first; sort 3 puts members of type 2 or
            // above first, each group newest first; anything else sorts newest first by addTime.
            // The income sort calls estimate on every comparison, and each call scans the orders.
            Comparator<JsonObject> c = r.i("sort") == 2 ? Comparator.comparingDouble(o -> -estimate(lg(o, "id"), false))
                    : r.i("sort") == 3 ? Comparator.<JsonObject>comparingInt(o -> in(o, "type") >= 2 ? 0 : 1).thenComparing(desc("addTime"))
                    : desc("addTime");
            list.sort(c);
            // teamRows runs over the whole filtered list before paging, so counts and estimates
            // are worked out for every member, not just one page.
            JsonObject data = page(teamRows(list), r.i("pageIndex"), PAGE, "members");
            // chiefNick is the inviter's nickname, or "" when no member has the stored chief id.
            JsonObject chief = db.byId("members", lg(me, "chief"));
            data.addProperty("chiefNick", chief == null ? "" : str(chief, "nickName", ""));
            return ok(data);
        });
        // Lists every member whose name or phone matches, highest estimate first; it makes no
        // member or team check.
        m.put("member/getAllMember", r -> {
            List<JsonObject> list = db.where("members", o -> nameMatch(o, r.s("nickName")));
            list.sort(Comparator.comparingDouble(o -> -estimate(lg(o, "id"), false)));
            return ok(page(teamRows(list), r.i("pageIndex"), PAGE, "members"));
        });

        // ---- goods ----
        m.put("goodsInfo/getAllGoods", r -> {
            List<JsonObject> list = goodsList(g -> (empty(r.s("type")) || r.s("type").equals(str(g, "type")))
                    && (r.i("catId") == 0 || r.i("catId") == in(g, "catId"))
                    && (r.i("categoryId") == 0 || r.i("categoryId") == in(g, "categoryId"))
                    && (empty(r.s("title")) || titleMatch(g, r.s("title"))), r.i("sort"));
            return ok(page(goodsRows(list, 0), r.i("pageIndex"), PAGE, "goods"));
        });
        m.put("goodsInfo/getGoodsInfoByType", r -> {
            String key = r.s("content").trim();
            // A blank keyword gives an empty page rather than all goods, and type must match
            // exactly here, unlike getAllGoods.
            List<JsonObject> list = key.isEmpty() ? new ArrayList<>()
                    : goodsList(g -> r.s("type").equals(str(g, "type")) && titleMatch(g, key), r.i("sort"));
            return ok(page(goodsRows(list, 0), r.i("pageIndex"), SEARCH_PAGE, "goods"));
        });
        // A mid of 0 skips the favourite lookup in goodsJson, which then gives isCollect 2.
        m.put("goodsInfo/getGoodsInfoById", r -> ok(goodsJson(goods(r.l("id")), r.l("mid"))));
        m.put("goodsInfo/getGoodsInfoByItemId", r -> ok(goodsJson(byItem(r.l("itemId")), r.l("mid"))));
        m.put("goodsInfo/getGoodsInfoByItemUrl", r -> {
            String url = r.s("url").trim();
            // For the given platform type, a good matches on its exact itemUrl, its exact item id,
            // or any run of six or more digits in the text equal to its item id.
            JsonObject g = db.find("goods", o -> in(o, "type") == r.i("type")
                    && (url.equals(str(o, "itemUrl")) || url.equals(str(o, "itemId")) || itemIn(url, lg(o, "itemId"))));
            if (g == null) throw fail(404, "商品不存在");
            return ok(goodsJson(g, r.l("mid")));
        });
        m.put("goodsInfo/getGoodsInfoImages", r -> {
            // a page's description images follow its id="desc" mark; a JSON list is read whole
            String c = content(r);
            List<String> images = new ArrayList<>();
            // The lazy +? ends each address at the first image extension that follows, and a
            // repeated address keeps only its first position.
            Matcher mt = Pattern.compile("https?://[^\"'\\s<>\\\\]+?\\.(?:png|jpg|jpeg|gif|webp)")
                    .matcher(c.contains("id=\"desc\"") ? c.substring(c.indexOf("id=\"desc\"")) : c);
            while (mt.find()) if (!images.contains(mt.group())) images.add(mt.group());
            return ok(images);
        });
        // Scrapes three ratings and a shop link out of the posted page text. A rating or link that
        // is not found comes back as an empty string.
        m.put("goodsInfo/getGoodsInfoShop", r -> {
            String c = content(r);
            return ok(obj("babyDesc", score(c, "desc"), "sellerService", score(c, "service"),
                    "expressService", score(c, "post"), "merchantUrl", first(c, "(?:shopUrl\"\\s*:\\s*\"|data-url=\")([^\"]+)")));
        });
        m.put("goodsInfo/share", r -> {
            JsonObject mb = member(r.l("mid"));
            // Called only so that an unknown gid is refused with 404 before the link is built.
            goods(r.l("gid"));
            return ok("ok", StubServer.BASE + "/h5/goods/" + r.l("gid") + "?code=" + str(mb, "inviteCode"));
        });
        m.put("goodsInfo/getKl", r -> {
            member(r.l("mid"));
            JsonObject g = byItem(r.l("itemId"), r.i("type"));
            // An 11-character random code between ￥ marks. Its alphabet leaves out I, O, l, o, 0
            // and 1, and kls remembers which item it names so recognise() can map pasted text back
            // to the goods.
            String kl = "￥" + Store.random(11, "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789") + "￥";
            db.kls.put(kl, lg(g, "itemId"));
            return ok("ok", kl);
        });
        m.put("goodsInfo/getZl", r -> {
            JsonObject mb = member(r.l("mid"));
            JsonObject g = byItem(r.l("itemId"), r.i("type"));
            // Appends pid=mm_<member id>_<platform type> to the stored itemUrl: member 7 and a
            // type-1 good give itemUrl?pid=mm_7_1.
            return ok("ok", str(g, "itemUrl") + "?pid=mm_" + lg(mb, "id") + "_" + in(g, "type"));
        });
        m.put("goodsInfo/getItemIdZl", r -> {
            // recognise gives null for blank content or no match, which becomes code 500 here.
            JsonObject g = recognise(r.s("content"));
            if (g == null) throw fail(500, "未识别到商品");
            return ok(obj("itemId", lg(g, "itemId"), "title", str(g, "title"), "type", in(g, "type"), "id", lg(g, "id")));
        });
        // pid and tid both name an appModules row. Its goods list keeps its stored order, and ids
        // no longer found in goods are skipped.
        m.put("goodsPh/getAllGoodsPh", r -> ok(page(goodsRows(moduleGoods(r.l("pid")), 0), r.i("pageIndex"), PAGE, "goodsPhs")));
        m.put("goodsTheme/getAllGoodsTheme", r -> ok(page(goodsRows(moduleGoods(r.l("tid")), 0), r.i("pageIndex"), PAGE, "goodsThemes")));
        m.put("goodsNewPeople/getAllGoodsNewPeople", r ->
                ok(page(goodsRows(goodsList(g -> num(g, "newPeople") == 1, 0), 0), r.i("pageIndex"), PAGE, "goods")));
        // sort 4 lists by sales volume, highest first.
        m.put("goodsHour/getAllGoodsHour", r -> ok(page(goodsRows(goodsList(g -> true, 4), 0), r.i("pageIndex"), PAGE, "goods")));
        m.put("live/getAllLive", r -> {
            List<JsonElement> out = new ArrayList<>();
            // Each live row takes its id and prices from its good. goods(...) throws 404 if a live
            // row names a missing good, and that fails the whole list.
            for (JsonObject lv : sorted(db.rows("lives"), desc("addTime"))) {
                JsonObject g = goods(lg(lv, "gid"));
                JsonObject o = pick(g, "id", "commissionMoney", "couponFinalPrice", "reservePrice", "type");
                o.addProperty("title", str(lv, "title"));
                o.addProperty("content", str(lv, "content"));
                o.addProperty("addTime", str(lv, "addTime"));
                // A live row with its own images sends them as JSON text; otherwise the good's
                // smallImages string is sent.
                o.addProperty("smallImages", lv.has("images") ? lv.get("images").toString() : str(g, "smallImages"));
                out.add(o);
            }
            return ok(page(out, r.i("pageIndex"), PAGE, "lives"));
        });
        m.put("akcActivity/getAkcActivityByAid", r -> {
            JsonObject a = activity(r.s("aid"));
            JsonObject o = pick(a, "aid", "brand", "brandLogoUrl", "activityUrl", "startDate", "endDate", "subsidyRate");
            // Replaces the picked activityUrl with one carrying the caller's mid.
            o.addProperty("activityUrl", str(a, "activityUrl") + "?mid=" + r.l("mid"));
            JsonArray products = new JsonArray();
            double minPrice = Double.MAX_VALUE, minDiscount = 10;
            for (JsonElement e : a.getAsJsonArray("products")) {
                // Each product is deep-copied, so adding productUrl leaves the stored activity
                // unchanged.
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("productUrl", StubServer.BASE + "/h5/akc/" + str(a, "aid") + "/" + str(p, "pid") + "?mid=" + r.l("mid"));
                minPrice = Math.min(minPrice, num(p, "price"));
                minDiscount = Math.min(minDiscount, num(p, "discount"));
                products.add(p);
            }
            o.add("products", products);
            // Products priced 59 and 39 with discounts 5 and 3.5 give minPrice 39 and minDiscount
            // 3.5. With no products, minPrice is 0 and minDiscount stays at its starting 10.
            o.addProperty("minPrice", products.size() == 0 ? 0 : minPrice);
            o.addProperty("minDiscount", minDiscount);
            return ok(o);
        });
        m.put("akcProduct/getAkcProductByPid", r -> {
            JsonObject a = activity(r.s("aid"));
            JsonObject p = product(a, r.s("pid"));
            // mid is optional here because byId is used: a missing member only leaves the code in
            // shareUrl empty.
            JsonObject mb = db.byId("members", r.l("mid"));
            JsonArray imgs = new JsonArray();
            imgs.add(str(p, "picture"));
            return ok(obj("pid", str(p, "pid"), "title", str(p, "title"), "pictUrl", str(p, "picture"),
                    "reservePrice", num(p, "reservePrice"), "couponFinalPrice", num(p, "price"),
                    "commissionMoney", num(p, "commissionMoney"), "smallImages", imgs.toString(),
                    "shareUrl", StubServer.BASE + "/h5/akc/" + str(a, "aid") + "/" + str(p, "pid")
                            + "?code=" + (mb == null ? "" : str(mb, "inviteCode"))));
        });

        // ---- home page modules, categories, banners, settings ----
        m.put("appModule/getAppModuleByCode", r -> {
            // modules is a settings object keyed by module code, and an unknown code gives 404.
            JsonElement e = db.setting("modules").get(r.s("code"));
            if (e == null) throw fail(404, "模块不存在");
            return ok(e);
        });
        m.put("appModule/getAllAppModule", r -> ok(arr(db.rows("appModules").stream()
                .map(o -> pick(o, "id", "code", "name", "phType", "themeHead", "backgroundUrl")).collect(Collectors.toList()))));
        m.put("cats/getCatsByPid", r -> ok(obj("cats", arr(db.where("cats", o -> lg(o, "pid") == r.l("pid")).stream()
                .map(o -> pick(o, "id", "name", "picUrl")).collect(Collectors.toList())))));
        m.put("banner/getBannerByCid", r -> ok(arr(db.where("banners", o -> lg(o, "cid") == r.l("cid")).stream()
                .map(o -> pick(o, "name", "picUrl", "linkType", "link")).collect(Collectors.toList()))));
        // A level of 0 means any level.
        m.put("city/getCityByPid", r -> ok(arr(db.where("cities", o -> lg(o, "pid") == r.l("pid")
                && (r.i("level") == 0 || in(o, "level") == r.i("level"))).stream()
                .map(o -> pick(o, "code", "name", "level", "pid")).collect(Collectors.toList()))));
        m.put("shopkeeperGoodsInfo/getShopkeeperGoodsInfo", r -> ok(arr(db.rows("shopkeeperGoods"))));
        m.put("shopkeeperPrivilege/getShopkeeperPrivilege", r -> ok(arr(db.rows("privileges"))));
        m.put("help/getHelpByType", r -> ok(arr(db.where("help", o -> in(o, "type") == r.i("type")))));
        m.put("profile/getContactUs", r -> ok(db.setting("contact")));
        m.put("posters/getAllPosters", r -> {
            // shareUrl carries the member's own invite code.
            JsonObject mb = member(r.l("mid"));
            return ok(obj("posters", db.setting("promotion").get("posters"), "shareUrl", StubServer.BASE + "/h5/invite/" + str(mb, "inviteCode")));
        });
        // the credit-card (kdf) service: its home page for the member, and a share link that names the inviter
        m.put("kdf/getEncrypt", r -> {
            JsonObject mb = member(r.l("mid"));
            // A phone sent in the request takes the place of the stored one.
            String phone = empty(r.s("phone")) ? str(mb, "phone") : r.s("phone");
            // Encodes "id|phone|epochMillis" as URL-safe Base64 without padding.
            String enc = java.util.Base64.getUrlEncoder().withoutPadding()
                    .encodeToString((lg(mb, "id") + "|" + phone + "|" + System.currentTimeMillis()).getBytes());
            return ok("ok", enc);
        });
        m.put("kdf/share", r -> {
            member(r.l("openUserID"));
            String url = empty(r.s("kdfHomeUrl")) ? StubServer.BASE + "/h5/kdf/" : r.s("kdfHomeUrl");
            // Appends from=<openUserID> with & when the home URL already has a query and with ?
            // otherwise.
            return ok("ok", url + (url.contains("?") ? "&" : "?") + "from=" + r.l("openUserID"));
        });
        m.put("file/putFiles", r -> {
            db.checkToken(r.s("token"));
            List<String> urls = new ArrayList<>();
            for (StubServer.Part p : r.parts) {
                // Parts without a filename are skipped.
                if (p.filename == null) continue;
                String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
                // Each file gets a random 16-character hex name that keeps its extension in lower
                // case: "Photo.JPG" becomes "<random>.jpg", and a name with no dot gets no
                // extension.
                String name = Store.random(16, "0123456789abcdef") + ext.toLowerCase();
                db.files.put(name, p.data);
                urls.add(StubServer.BASE + "/files/" + name);
            }
            // Refused when no part carried a filename.
            if (urls.isEmpty()) throw fail(500, "请选择要上传的文件");
            return ok("上传成功", urls);
        });

        // ---- favourites ----
        m.put("collect/getAllCollect", r -> {
            long mid = lg(member(r.l("mid")), "id");
            List<JsonObject> list = sorted(db.where("collects", o -> lg(o, "mid") == mid), desc("addTime"));
            // Favourites are listed newest first and mapped to their goods. Favourites whose good
            // is gone drop out, and passing mid makes isCollect 1 on each row.
            List<JsonObject> goods = list.stream().map(c -> db.byId("goods", lg(c, "gid"))).filter(g -> g != null).collect(Collectors.toList());
            return ok(page(goodsRows(goods, mid), r.i("pageIndex"), PAGE, "collects"));
        });
        m.put("collect/insertCollect", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id"), gid = lg(goods(r.l("gid")), "id");
            // Only one favourite per member and good; a second insert is refused.
            if (collect(mid, gid) != null) throw fail(500, "已收藏");
            db.insert("collects", obj("mid", mid, "gid", gid, "addTime", now()));
            return ok("收藏成功", null);
        });
        m.put("collect/delectCollect", r -> {
            db.checkToken(r.s("token"));
            // gid is not looked up in goods, so a favourite can still be removed after its good is
            // gone.
            JsonObject c = collect(lg(member(r.l("mid")), "id"), r.l("gid"));
            if (c == null) throw fail(500, "尚未收藏");
            db.rows("collects").remove(c);
            return ok("已取消收藏", null);
        });

        // ---- micro shop ----
        m.put("microShop/getMicroShop", r -> {
            JsonObject mb = member(r.l("mid"));
            // shopOf(mb) gives code 300 when the member has no shop; the picture sent is always
            // the member's avatar.
            JsonObject shop = shopOf(mb);
            JsonObject o = pick(shop, "id", "mid", "title", "description", "posters");
            o.addProperty("picUrl", str(mb, "picUrl"));
            return ok(o);
        });
        m.put("microShop/updateMicroShop", r -> {
            db.checkToken(r.s("token"));
            JsonObject mb = member(r.l("mid"));
            // Only members of type 2 or above may open or edit a shop.
            if (in(mb, "type") < 2) throw fail(500, "升级店主后才能开通微店");
            JsonObject shop = db.find("microShops", o -> lg(o, "mid") == lg(mb, "id"));
            boolean created = shop == null;
            // The first save creates the shop row, so one call both opens the shop and saves it.
            if (created) shop = db.insert("microShops", obj("mid", lg(mb, "id"), "addTime", now()));
            long msid = lg(shop, "id");
            shop.addProperty("title", r.s("title"));
            shop.addProperty("description", r.s("description"));
            // Blank poster entries are dropped before the list is stored.
            shop.add("posters", Store.tree(r.all("posters").stream().filter(x -> !empty(x)).collect(Collectors.toList())));
            // Categories follow the cats list by name: names missing from it are deleted together
            // with their goods links, new names are added, and existing ones keep their ids and
            // goods.
            List<String> names = r.all("cats");
            db.where("microCats", c -> lg(c, "msid") == msid && !names.contains(str(c, "name"))).forEach(this::dropCat);
            for (String n : names) {
                if (db.find("microCats", c -> lg(c, "msid") == msid && n.equals(str(c, "name"))) == null) {
                    db.insert("microCats", obj("msid", msid, "name", n));
                }
            }
            // goods is a JSON array of {name, gids}. Each named category of this shop has its
            // goods links replaced by the listed ids. Names that are not categories, and ids not
            // in goods, are skipped.
            if (!empty(r.s("goods"))) {
                for (JsonElement e : JsonParser.parseString(r.s("goods")).getAsJsonArray()) {
                    JsonObject cg = e.getAsJsonObject();
                    JsonObject cat = db.find("microCats", c -> lg(c, "msid") == msid && str(cg, "name").equals(str(c, "name")));
                    if (cat == null) continue;
                    long mscid = lg(cat, "id");
                    db.rows("microGoods").removeIf(x -> lg(x, "mscid") == mscid);
                    // the app's org.json writes the id list as the text of a list: "[1, 5]"
                    JsonElement gids = cg.get("gids").isJsonArray() ? cg.get("gids") : JsonParser.parseString(cg.get("gids").getAsString());
                    for (JsonElement gid : gids.getAsJsonArray()) {
                        if (db.byId("goods", gid.getAsLong()) != null) {
                            db.insert("microGoods", obj("msid", msid, "mscid", mscid, "gid", gid.getAsLong(), "addTime", now()));
                        }
                    }
                }
            }
            return ok(created ? "微店开通成功" : "保存成功", null);
        });
        m.put("microShop/getMicroShopOrder", r -> {
            // shopOf(r) refuses a msid that is not the caller's shop before any orders are read.
            long msid = lg(shopOf(r), "id");
            List<JsonObject> list = sorted(db.where("microOrders", o -> lg(o, "msid") == msid), desc("createTime"));
            return ok(page(orderRows(list), r.i("pageIndex"), PAGE, "orders"));
        });
        m.put("microShop/share", r -> {
            JsonObject mb = member(r.l("mid"));
            JsonObject shop = shopOf(mb);
            return ok(obj("shareTitle", str(shop, "title"), "shareDesc", str(shop, "description"),
                    "shareLogo", str(mb, "picUrl"), "shareUrl", StubServer.BASE + "/h5/shop/" + lg(shop, "id")));
        });
        m.put("microShopCats/getMicroShopCats", r -> {
            long msid = lg(shopOf(r), "id");
            return ok(arr(db.where("microCats", c -> lg(c, "msid") == msid).stream()
                    .map(c -> pick(c, "id", "msid", "name")).collect(Collectors.toList())));
        });
        m.put("microShopCats/deleteMicroShopCats", r -> {
            JsonObject cat = db.byId("microCats", r.l("id"));
            if (cat == null) throw fail(404, "分类不存在");
            // dropCat removes the category's goods links along with the category.
            dropCat(cat);
            return ok("删除成功", null);
        });
        m.put("goodsInfoMicroShop/insertGoodsInfoMicroShop", r -> {
            db.checkToken(r.s("token"));
            JsonObject shop = shopOf(r);
            JsonObject cat = db.byId("microCats", r.l("mscid"));
            // The category must belong to the request's shop. A good may sit in several
            // categories, but only once in each.
            if (cat == null || lg(cat, "msid") != lg(shop, "id")) throw fail(500, "请选择分类");
            long gid = lg(goods(r.l("gid")), "id"), mscid = lg(cat, "id");
            if (db.find("microGoods", x -> lg(x, "mscid") == mscid && lg(x, "gid") == gid) != null) throw fail(500, "该商品已在此分类中");
            db.insert("microGoods", obj("msid", lg(shop, "id"), "mscid", mscid, "gid", gid, "addTime", now()));
            return ok("已加入" + str(cat, "name"), null);
        });
        m.put("goodsInfoMicroShop/getAllGoodsInfoMicroShop", r -> {
            long msid = lg(shopOf(r), "id");
            // Goods of one category of the caller's shop; missing goods are skipped, and isCollect
            // is worked out for mid.
            List<JsonObject> list = db.where("microGoods", x -> lg(x, "msid") == msid && lg(x, "mscid") == r.l("mscid")).stream()
                    .map(x -> db.byId("goods", lg(x, "gid"))).filter(g -> g != null).collect(Collectors.toList());
            return ok(obj("goods", arr(goodsRows(list, r.l("mid")))));
        });
        m.put("microShopRead/getAllRead", r -> {
            long msid = lg(shopOf(r), "id");
            Map<String, List<JsonObject>> byVisitor = new LinkedHashMap<>();
            // Visits are grouped by openId in newest-first order, so each visitor's row takes its
            // name and picture from the latest visit.
            for (JsonObject v : sorted(db.where("reads", o -> lg(o, "msid") == msid), desc("createDate"))) {
                byVisitor.computeIfAbsent(str(v, "openId"), k -> new ArrayList<>()).add(v);
            }
            List<JsonElement> out = new ArrayList<>();
            for (List<JsonObject> visits : byVisitor.values()) {
                JsonArray days = new JsonArray();
                // Seven days per visitor, from six days ago up to today, each counting the visits
                // whose createDate starts with that day.
                for (int d = 6; d >= 0; d--) {
                    String day = LocalDate.now().minusDays(d).toString();
                    // substring(5) drops the "YYYY-" part, leaving month and day.
                    days.add(obj("time", day.substring(5), "count", visits.stream().filter(v -> str(v, "createDate").startsWith(day)).count()));
                }
                JsonObject o = pick(visits.get(0), "openId", "nickName", "pic");
                o.add("list", days);
                out.add(o);
            }
            JsonObject data = page(out, r.i("pageIndex"), PAGE, "data");
            return ok(data);
        });
        m.put("microShopRead/getReadByTime", r -> {
            // normDate pads one-digit months and days so the prefix match on createDate works, and
            // a blank date matches every visit.
            String date = normDate(r.s("date"));
            return ok(arr(sorted(db.where("reads", o -> lg(o, "msid") == r.l("msid") && r.s("openId").equals(str(o, "openId"))
                    && str(o, "createDate").startsWith(date)), desc("createDate")).stream()
                    .map(o -> pick(o, "createDate", "pic", "readSecond", "type", "nickName", "gid")).collect(Collectors.toList())));
        });

        // ---- orders and payment ----
        m.put("order/getAllOrder", r -> {
            long mid = lg(member(r.l("mid")), "id");
            // type 0 and status 0 each mean no filter.
            List<JsonObject> list = sorted(db.where("orders", o -> lg(o, "mid") == mid
                    && (r.i("type") == 0 || in(o, "type") == r.i("type")) && (r.i("status") == 0 || in(o, "status") == r.i("status"))), desc("createTime"));
            return ok(page(orderRows(list), r.i("pageIndex"), PAGE, "orders"));
        });
        m.put("payOrder/insertPayOrder", r -> {
            db.checkToken(r.s("token"));
            JsonObject mb = member(r.l("mid"));
            JsonObject c = db.setting("contact");
            double amount;
            int days;
            String title;
            // orderType 1 is the trial pack priced from the contact settings, where testPrice is
            // divided by 100 (990 gives 9.9). orderType 2 is a gift pack priced at its good's
            // couponFinalPrice, with equityDays taken from the pack.
            if (r.i("orderType") == 1) {
                amount = num(c, "testPrice") / 100;
                days = in(c, "testDays");
                title = "店主体验礼包";
            } else if (r.i("orderType") == 2) {
                JsonObject pack = db.find("shopkeeperGoods", o -> lg(o, "gid") == r.l("gid"));
                if (pack == null) throw fail(404, "礼包不存在");
                JsonObject g = goods(lg(pack, "gid"));
                amount = num(g, "couponFinalPrice");
                days = in(pack, "equityDays");
                title = str(g, "title");
            } else {
                throw fail(500, "订单类型错误");
            }
            // Answers only the new orderId; newPayOrder rounds the amount.
            return ok("下单成功", str(newPayOrder(mb, r.i("orderType"), r.s("gid"), amount, days, title), "orderId"));
        });
        m.put("pay/pay", r -> {
            db.checkToken(r.s("token"));
            JsonObject po = payOrder(r.s("orderId"));
            if (in(po, "status") == 1) throw fail(500, "订单已支付");
            JsonObject c = db.setting("contact"), pay = db.setting("pay");
            String no = str(po, "orderId");
            // The amount times 100, rounded: 9.9 gives "990". Only the Alipay sign below uses it.
            String fen = String.valueOf(Math.round(num(po, "amount") * 100));
            // payPass "1" builds WeChat app-pay fields and "2" an Alipay order string; each needs
            // its switch set to "1" in the contact settings.
            if ("1".equals(r.s("payPass"))) {
                if (!"1".equals(str(c, "wxpayOpen"))) throw fail(500, "微信支付暂未开通");
                String prepay = "wx" + Store.random(30, "0123456789abcdef");
                String nonce = Store.random(32, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                // The sign string joins the fields in alphabetical key order, adds &key=<pay key>,
                // and is hashed with MD5 into upper-case hex.
                String sign = md5("appid=" + str(pay, "wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + str(pay, "mchId") + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + str(pay, "key")).toUpperCase();
                // The prepay id is kept on the pay order.
                po.addProperty("prepayId", prepay);
                return ok("ok", obj("appId", str(pay, "wxAppId"), "partnerid", str(pay, "mchId"), "prepayid", prepay,
                        "nonceStr", nonce, "timeStamp", ts, "packageValue", "Sign=WXPay", "paySign", sign, "outTradeNo", no));
            }
            if ("2".equals(r.s("payPass"))) {
                if (!"1".equals(str(c, "alipayOpen"))) throw fail(500, "支付宝支付暂未开通");
                // total_amount uses round2 of the stored amount, and subject is the pay order's
                // title.
                String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + round2(num(po, "amount"))
                        + "\",\"subject\":\"" + str(po, "title") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String unsigned = "app_id=" + str(pay, "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&notify_url=" + StubServer.BASE + "/pay/notify&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
                // sign is the MD5 hex of the unsigned string followed by the pay key and the
                // amount times 100.
                return ok("ok", obj("alipayData", unsigned + "&sign=" + md5(unsigned + str(pay, "key") + fen), "outTradeNo", no));
            }
            throw fail(500, "请选择支付方式");
        });
        // Counts one more failure and stamps failTime. A paid order is refused, and an unpaid one
        // keeps its status.
        m.put("order/payFail", r -> {
            db.checkToken(r.s("token"));
            JsonObject po = payOrder(r.s("orderId"));
            if (in(po, "status") == 1) throw fail(500, "订单已支付");
            po.addProperty("failTime", now());
            po.addProperty("failCount", in(po, "failCount") + 1);
            return ok("支付失败", null);
        });

        // ---- messages ----
        m.put("msgLog/getAllMsgLog", r -> {
            long mid = lg(member(r.l("mid")), "id");
            List<JsonElement> rows = new ArrayList<>();
            // One summary row for each of kinds 1 to 3 (system, commission, activity, as the
            // handlers below use them). tite holds the newest title, or a placeholder when there
            // are no messages.
            for (int type = 1; type <= 3; type++) {
                List<JsonObject> list = messages(mid, type, -1);
                rows.add(obj("type", type, "count", unread(mid, list), "tite", list.isEmpty() ? "暂无消息" : str(list.get(0), "title")));
            }
            return ok(arr(rows));
        });
        m.put("msgLog/getSystemMsgLog", r -> ok(msgPage(r, 1, -1, "addTime", "title", "content")));
        m.put("msgLog/getActivityMsgLog", r -> ok(msgPage(r, 3, -1, "addTime", "title", "content", "link", "linkType", "thumbnail")));
        m.put("msgLog/getCommissionMsgLog", r -> ok(msgPage(r, 2, r.i("commissionType"), "addTime", "title", "subtitle",
                "commissionMoney", "orderId", "orderType", "payPrice", "commissionType")));
        m.put("msgLog/getMsgLogCount", r -> {
            long mid = r.l("mid");
            // Unlike the other message calls, a mid with no member answers 0 here instead of 403.
            if (db.byId("members", mid) == null) return ok(0);
            int n = 0;
            for (int type = 1; type <= 3; type++) n += unread(mid, messages(mid, type, -1));
            return ok(n);
        });

        // ---- addresses ----
        m.put("memberAddress/getMemberAddress", r -> {
            long mid = lg(member(r.l("mid")), "id");
            // Answers the first address row whose mid is this member's.
            return ok(db.find("addresses", a -> lg(a, "mid") == mid));
        });
        m.put("memberAddress/insertMemberAddress", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id");
            checkAddress(r);
            // Insert replaces: the member's existing addresses are removed first, so a member
            // keeps a single address.
            db.rows("addresses").removeIf(a -> lg(a, "mid") == mid);
            db.insert("addresses", fillAddress(obj("mid", mid), r));
            return ok("添加成功", null);
        });
        m.put("memberAddress/updateMemberAddress", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id");
            JsonObject a = db.byId("addresses", r.l("id"));
            // An address of another member is answered with the same 404 as a missing one.
            if (a == null || lg(a, "mid") != mid) throw fail(404, "地址不存在");
            checkAddress(r);
            fillAddress(a, r);
            return ok("修改成功", null);
        });
        m.put("memberAddress/deleteMemberAddress", r -> {
            JsonObject a = db.byId("addresses", r.l("id"));
            if (a == null) throw fail(404, "地址不存在");
            db.rows("addresses").remove(a);
            return ok("删除成功", null);
        });

        // ---- assets and withdrawals ----
        m.put("memberAsset/getMemberAsset", r -> {
            long mid = lg(member(r.l("mid")), "id");
            // The asset row is created with cash 0 when missing. The two estimates are computed
            // from orders on each call and are not stored.
            JsonObject a = pick(asset(mid), "cash", "bankName", "bankCard", "bankPhone");
            a.addProperty("estimateAmount", estimate(mid, false));
            a.addProperty("estimateAmountDay", estimate(mid, true));
            return ok(a);
        });
        m.put("memberAsset/updateBankInfo", r -> {
            db.checkToken(r.s("token"));
            JsonObject a = asset(lg(member(r.l("mid")), "id"));
            // Spaces are removed before the checks, so "1234 5678 9012" counts as 12 digits; 12 to
            // 19 digits pass.
            String card = r.s("bankCard").replace(" ", "");
            if (empty(card)) throw fail(500, "请输入对私卡号");
            if (empty(r.s("bankName"))) throw fail(500, "请输入发卡银行");
            if (empty(r.s("bankPhone"))) throw fail(500, "请输入银行预留手机号");
            if (!card.matches("\\d{12,19}")) throw fail(500, "银行卡号格式不正确");
            a.addProperty("bankName", r.s("bankName").trim());
            a.addProperty("bankCard", card);
            a.addProperty("bankPhone", r.s("bankPhone").trim());
            return ok("保存成功", null);
        });
        m.put("withdraw/withdraw", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id");
            JsonObject a = asset(mid), c = db.setting("contact");
            BigDecimal amount;
            try {
                // The amount is rounded half-up to two places. Text such as "abc", or an empty
                // string, makes BigDecimal throw NumberFormatException, which becomes the message
                // below.
                amount = new BigDecimal(r.s("account").trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw fail(500, "请输入正确的提现金额");
            }
            // minAccount is divided by 100, so 1000 means a minimum of 10.00, and the message
            // prints it without trailing zeros ("10").
            BigDecimal min = BigDecimal.valueOf(num(c, "minAccount")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            if (amount.compareTo(min) < 0) throw fail(500, "最低提现金额" + min.stripTrailingZeros().toPlainString() + "元");
            // The balance check compares the amount as a double with the stored cash.
            if (amount.doubleValue() > num(a, "cash")) throw fail(500, "可提现余额不足");
            String account;
            if (r.i("type") == 1) {
                if (empty(r.s("realName")) || empty(r.s("alipayAccount"))) throw fail(500, "请填写支付宝姓名和账号");
                account = r.s("alipayAccount").trim();
            } else if (r.i("type") == 2) {
                if (empty(str(a, "bankCard"))) throw fail(500, "请先添加银行卡信息");
                account = str(a, "bankName") + " " + str(a, "bankCard");
            } else {
                throw fail(500, "提现方式错误");
            }
            // The fee is the amount times withdrawRate ("0" is passed as the fallback), rounded
            // half-up. It is taken from the payout, not from the balance: 100.00 at rate 0.006
            // gives a fee of 0.60, 99.40 paid out, and cash down by 100.00.
            BigDecimal fee = amount.multiply(new BigDecimal(Store.str(c, "withdrawRate", "0"))).setScale(2, RoundingMode.HALF_UP);
            a.addProperty("cash", round2(num(a, "cash") - amount.doubleValue()));
            // Log type 10 is the code that logTypes("10") filters on.
            db.insert("assetLogs", obj("mid", mid, "type", 10, "changeAmount", -amount.doubleValue(), "addTime", now()));
            db.insert("withdrawals", obj("mid", mid, "type", r.i("type"), "amount", amount, "fee", fee, "account", account,
                    "realName", r.s("realName"), "status", 0, "addTime", now()));
            return ok("提现申请已提交，手续费￥" + fee.toPlainString() + "，实际到账￥" + amount.subtract(fee).toPlainString(), null);
        });
        m.put("memberAssetLog/getAllMemberAssetLog", r -> {
            long mid = lg(member(r.l("mid")), "id");
            // type picks log codes through logTypes, where an unknown or blank type means all
            // codes; date is a YYYY, YYYY-MM or YYYY-MM-DD prefix after normDate.
            List<Integer> types = logTypes(r.s("type"));
            String date = normDate(r.s("date"));
            List<JsonObject> list = sorted(db.where("assetLogs", o -> lg(o, "mid") == mid
                    && (types == null || types.contains(in(o, "type"))) && str(o, "addTime").startsWith(date)), desc("addTime"));
            return ok(page(list.stream().map(o -> pick(o, "addTime", "changeAmount", "type")).collect(Collectors.toList()),
                    r.i("pageIndex"), PAGE, "logs"));
        });
        m.put("memberAssetLog/getMemberAssetLogByType", r -> {
            long mid = lg(member(r.l("mid")), "id");
            String today = LocalDate.now().toString();
            List<JsonElement> out = new ArrayList<>();
            // For filters 1 to 3, sums changeAmount for today, for this month (the YYYY-MM prefix)
            // and for all time, where the empty prefix matches every row.
            for (int type = 1; type <= 3; type++) {
                List<Integer> ts = logTypes(String.valueOf(type));
                List<JsonObject> logs = db.where("assetLogs", o -> lg(o, "mid") == mid && ts.contains(in(o, "type")));
                out.add(obj("type", type, "today", sum(logs, today), "month", sum(logs, today.substring(0, 7)), "total", sum(logs, "")));
            }
            return ok(arr(out));
        });
        m.put("memberAssetLog/getMemberAssetLogByTime", r -> {
            long mid = lg(member(r.l("mid")), "id");
            // type 1 groups orders by day (the first 10 characters of createTime) and any other
            // type by month (the first 7). Orders with status 3 are left out.
            int len = r.i("type") == 1 ? 10 : 7;
            String date = normDate(r.s("date"));
            Map<String, List<JsonObject>> periods = new LinkedHashMap<>();
            for (JsonObject o : sorted(db.where("orders", x -> lg(x, "mid") == mid && in(x, "status") != 3), desc("createTime"))) {
                String t = str(o, "createTime").substring(0, len);
                // Periods keep newest-first order because the input is sorted and a LinkedHashMap
                // keeps insertion order.
                if (t.startsWith(date)) periods.computeIfAbsent(t, k -> new ArrayList<>()).add(o);
            }
            List<JsonElement> out = new ArrayList<>();
            periods.forEach((t, orders) -> {
                JsonArray data = new JsonArray();
                // Each period holds one entry per source 1 to 3, with its order count and the
                // rounded sums of commission and subsidy.
                for (int src = 1; src <= 3; src++) {
                    int s = src;
                    List<JsonObject> os = orders.stream().filter(o -> in(o, "source") == s).collect(Collectors.toList());
                    data.add(obj("type", s, "count", os.size(), "commission", round2(os.stream().mapToDouble(o -> num(o, "memberCommissionPrice")).sum()),
                            "subsidy", round2(os.stream().mapToDouble(o -> num(o, "subsidy")).sum())));
                }
                out.add(obj("time", t, "data", data));
            });
            return ok(page(out, r.i("pageIndex"), PAGE, "logs"));
        });

        // ---- business school ----
        m.put("businessSchool/getAllBusinessSchool", r -> ok(page(sorted(db.where("schools", o -> in(o, "type") == r.i("type")),
                desc("addTime")).stream().map(o -> {
                    // Works on a copy, so the images array can be swapped for smallImages JSON
                    // text without changing the stored row; rows without images send "[]".
                    JsonObject c = o.deepCopy();
                    c.addProperty("smallImages", c.has("images") ? c.remove("images").toString() : "[]");
                    return c;
                }).collect(Collectors.toList()), r.i("pageIndex"), PAGE, "schools")));
        m.put("businessSchool/insertBusinessSchool", r -> {
            db.checkToken(r.s("token"));
            JsonObject s = db.byId("schools", r.l("id"));
            if (s == null) throw fail(404, "内容不存在");
            // This only counts a share: shareNum goes up by one.
            s.addProperty("shareNum", in(s, "shareNum") + 1);
            return ok("分享成功", null);
        });
        m.put("businessSchoolArticle/getAllBusinessSchoolArticle", r -> {
            // type 0 means any type, and title is a plain, case-sensitive substring match on the
            // trimmed text.
            List<JsonObject> list = sorted(db.where("articles", o -> (r.i("type") == 0 || in(o, "type") == r.i("type"))
                    && (empty(r.s("title")) || str(o, "title").contains(r.s("title").trim()))), desc("addTime"));
            return ok(page(list.stream().map(o -> articleJson(o, 0, false)).collect(Collectors.toList()), r.i("pageIndex"), PAGE, "articles"));
        });
        m.put("businessSchoolArticle/getBusinessSchoolArticle", r -> {
            JsonObject a = article(r.l("id"));
            // Each request for the full article adds one to readNum before the answer is built.
            a.addProperty("readNum", in(a, "readNum") + 1);
            return ok(articleJson(a, r.l("mid"), true));
        });
        m.put("businessSchoolArticle/insertArticleSupport", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id"), aid = lg(article(r.l("aid")), "id");
            // Only one like per member and article.
            if (support(mid, aid) != null) throw fail(500, "已点赞");
            db.insert("supports", obj("mid", mid, "aid", aid, "addTime", now()));
            return ok("点赞成功", null);
        });
        m.put("businessSchoolArticle/delectArticleSupport", r -> {
            db.checkToken(r.s("token"));
            JsonObject s = support(lg(member(r.l("mid")), "id"), r.l("aid"));
            if (s == null) throw fail(500, "尚未点赞");
            db.rows("supports").remove(s);
            return ok("已取消点赞", null);
        });
        m.put("businessSchoolArticle/insertArticleComment", r -> {
            db.checkToken(r.s("token"));
            long mid = lg(member(r.l("mid")), "id"), aid = lg(article(r.l("aid")), "id");
            // Blank content is refused, and the content is stored trimmed.
            if (empty(r.s("content"))) throw fail(500, "请先输入评论内容！");
            db.insert("comments", obj("aid", aid, "mid", mid, "content", r.s("content").trim(), "addTime", now()));
            return ok("评论成功", null);
        });
        m.put("businessSchoolArticle/getAllArticleComment", r -> {
            List<JsonObject> list = sorted(db.where("comments", o -> lg(o, "aid") == r.l("aid")), desc("addTime"));
            return ok(page(list.stream().map(c -> {
                // Each comment's author name and picture are looked up row by row.
                JsonObject mb = db.byId("members", lg(c, "mid"));
                return obj("id", lg(c, "id"), "content", str(c, "content"), "addTime", str(c, "addTime"),
                        "nickName", str(mb, "nickName"), "picUrl", str(mb, "picUrl"));
            }).collect(Collectors.toList()), r.i("pageIndex"), PAGE, "comments"));
        });
        m.put("businessSchoolArticle/share", r -> {
            JsonObject a = article(r.l("aid"));
            // Tags are stripped with a regex and the description is cut to at most 40 characters,
            // so "<p>Hi</p>" gives "Hi".
            String text = str(a, "content", "").replaceAll("<[^>]+>", "");
            return ok(obj("shareTitle", str(a, "title"), "shareDesc", text.substring(0, Math.min(40, text.length())),
                    "shareLogo", str(a, "thumbnail"), "shareUrl", StubServer.BASE + "/h5/article/" + lg(a, "id")));
        });
    }

    // ---- members ----

    JsonObject member(long id) {
        // The gate for most handlers: an id of 0, or an id with no member row, gives code 403.
        JsonObject mb = id == 0 ? null : db.byId("members", id);
        if (mb == null) throw fail(403, "请先登录");
        return mb;
    }

    /**
     * Checks run in order: phone, code, match, expiry. The code is removed only after all of them
     * pass, so a wrong guess leaves it usable until it expires. The typed code is trimmed, but the
     * phone must equal the stored key exactly.
     */
    private void checkCode(String phone, String code) {
        if (empty(phone)) throw fail(500, "请输入手机号");
        if (empty(code)) throw fail(500, "请输入验证码");
        String[] sent = db.smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code.trim())) throw fail(500, "验证码错误");
        // sent[1] is the expiry in epoch milliseconds written by sms/sms.
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) throw fail(500, "验证码已过期，请重新获取");
        db.smsCodes.remove(phone);
    }

    private JsonObject newMember(String phone, Req r) {
        // Draws six characters from an alphabet without I, O, 0 and 1, and draws again until no
        // member holds the same invite code.
        String invite = Store.random(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        while (inviteTaken(invite)) invite = Store.random(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        // The nickname masks the middle four digits, so "12345678901" becomes "123****8901". A new
        // member starts with type 1 and chief 0.
        JsonObject mb = db.insert("members", obj("phone", phone, "nickName", phone.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"),
                "type", 1, "chief", 0, "inviteCode", invite, "chiefInviteCode", null, "agentType", 0, "wxOpenId", null,
                "tbRid", null, "noticeApp", 1, "noticeWeixin", 1, "regSource", r.i("regSource"), "addTime", now()));
        // The avatar URL uses the member id read back from the inserted row, so it is set after
        // the insert.
        mb.addProperty("picUrl", StubServer.BASE + "/img/avatar/" + lg(mb, "id") + ".png");
        // Each new member also gets an asset row with cash 0.
        db.insert("assets", obj("mid", lg(mb, "id"), "cash", 0, "bankName", null, "bankCard", null, "bankPhone", null));
        return mb;
    }

    private boolean inviteTaken(String code) {
        return db.find("members", o -> code.equals(str(o, "inviteCode"))) != null;
    }

    /** Records the device, place and version of this login and answers the member record. */
    private JsonObject login(JsonObject mb, Req r) {
        // Blank values leave the stored ones in place, so a client that omits city keeps the last
        // city recorded.
        for (String k : Arrays.asList("uuid", "province", "city", "county", "logVersion")) {
            if (!empty(r.s(k))) mb.addProperty(k, r.s(k));
        }
        mb.addProperty("logSource", r.i("logSource"));
        mb.addProperty("lastLogTime", now());
        // Answers a Gson deep copy, so changes to the answer do not reach the stored member.
        return mb.deepCopy();
    }

    /**
     * An openId already on another member is refused. The WeChat nickname and picture replace only
     * the defaults that newMember sets (a masked **** name and an /img/avatar/ URL), so a name or
     * picture the member changed is kept.
     */
    private void bindWx(JsonObject mb, Req r) {
        String openId = r.s("wxOpenId");
        if (empty(openId)) throw fail(500, "微信授权信息缺失");
        JsonObject other = db.find("members", o -> openId.equals(str(o, "wxOpenId")));
        if (other != null && other != mb) throw fail(500, "该微信已绑定其他账号");
        mb.addProperty("wxOpenId", openId);
        if (!empty(r.s("nickName")) && str(mb, "nickName", "").contains("****")) mb.addProperty("nickName", r.s("nickName"));
        if (!empty(r.s("picUrl")) && str(mb, "picUrl", "").contains("/img/avatar/")) mb.addProperty("picUrl", r.s("picUrl"));
    }

    private boolean inRegion(JsonObject agent, JsonObject o) {
        // Only an agent whose agentType is not 0 and whose province is set covers anyone. Each of
        // province, city and county that the agent sets must equal the member's, and an unset
        // level matches all: province set with a blank city covers the whole province.
        if (in(agent, "agentType") == 0 || empty(str(agent, "agentProvince"))) return false;
        for (String k : Arrays.asList("Province", "City", "County")) {
            String want = str(agent, "agent" + k);
            if (!empty(want) && !want.equals(str(o, k.toLowerCase()))) return false;
        }
        return true;
    }

    private static boolean nameMatch(JsonObject o, String key) {
        // A blank key matches everyone; otherwise the trimmed key must occur in the nickname or
        // the phone.
        return empty(key) || str(o, "nickName", "").contains(key.trim()) || str(o, "phone", "").contains(key.trim());
    }

    /** Estimated income: commission and subsidy of the member's orders that have not failed. */
    double estimate(long mid, boolean today) {
        // Sums memberCommissionPrice plus subsidy over the member's orders whose status is not 3,
        // rounded with round2. With today set, only orders whose createTime starts with today's
        // date count.
        String day = LocalDate.now().toString();
        return round2(db.where("orders", o -> lg(o, "mid") == mid && in(o, "status") != 3
                && (!today || str(o, "createTime").startsWith(day)))
                .stream().mapToDouble(o -> num(o, "memberCommissionPrice") + num(o, "subsidy")).sum());
    }

    private List<JsonObject> teamRows(List<JsonObject> members) {
        // For each member: the income estimate, the number of direct invitees (rows whose chief is
        // this id) and the member's orders of any status.
        return members.stream().map(o -> {
            long id = lg(o, "id");
            JsonObject row = pick(o, "id", "nickName", "phone", "picUrl", "type", "addTime");
            row.addProperty("estimateAmount", estimate(id, false));
            row.addProperty("nextNumber", db.where("members", x -> lg(x, "chief") == id).size());
            row.addProperty("orderNumber", db.where("orders", x -> lg(x, "mid") == id).size());
            return row;
        }).collect(Collectors.toList());
    }

    private JsonObject asset(long mid) {
        // Creates a bare row holding only mid and cash 0 when the member has none.
        JsonObject a = db.find("assets", o -> lg(o, "mid") == mid);
        return a != null ? a : db.insert("assets", obj("mid", mid, "cash", 0));
    }

    // ---- goods ----

    JsonObject goods(long id) {
        JsonObject g = db.byId("goods", id);
        // An unknown id gives 404.
        if (g == null) throw fail(404, "商品不存在");
        return g;
    }

    private JsonObject byItem(long itemId) {
        // Any platform: the first good whose item id matches.
        JsonObject g = db.find("goods", o -> lg(o, "itemId") == itemId);
        if (g == null) throw fail(404, "商品不存在");
        return g;
    }

    /** The goods with this item id on this platform (1 Taobao, 2 JD, 3 Pinduoduo). */
    private JsonObject byItem(long itemId, int type) {
        JsonObject g = db.find("goods", o -> lg(o, "itemId") == itemId && in(o, "type") == type);
        if (g == null) throw fail(404, "商品不存在");
        return g;
    }

    /** Listed goods (not the gift packs) matching p, in the app's sort order. */
    private List<JsonObject> goodsList(Predicate<JsonObject> p, int sort) {
        // Gift packs (pack 1) are never listed. Sorts 5 and 6, by commission, also drop goods
        // without a commission.
        Predicate<JsonObject> q = p.and(g -> num(g, "pack") != 1);
        if (sort == 5 || sort == 6) q = q.and(g -> num(g, "commissionMoney") > 0);
        List<JsonObject> list = db.where("goods", q);
        Comparator<JsonObject> c;
        // sort 1 and 2 go by price up and down, 3 and 4 by sales volume, 5 and 6 by commission;
        // any other value sorts by id.
        switch (sort) {
            case 1: c = Comparator.comparingDouble(g -> num(g, "couponFinalPrice")); break;
            case 2: c = Comparator.comparingDouble(g -> -num(g, "couponFinalPrice")); break;
            case 3: c = Comparator.comparingDouble(g -> num(g, "volume")); break;
            case 4: c = Comparator.comparingDouble(g -> -num(g, "volume")); break;
            case 5: c = Comparator.comparingDouble(g -> num(g, "commissionMoney")); break;
            case 6: c = Comparator.comparingDouble(g -> -num(g, "commissionMoney")); break;
            default: c = Comparator.comparingLong(g -> lg(g, "id"));
        }
        // Ties fall back to ascending id, so page contents stay the same between calls.
        list.sort(c.thenComparingLong(g -> lg(g, "id")));
        return list;
    }

    /** A title matches when it holds the whole key or every word of it. */
    private static boolean titleMatch(JsonObject g, String key) {
        // Case-insensitive. It also matches when a non-empty key contains the whole title;
        // otherwise every whitespace-separated word must occur, so "red shoe" matches "Shoe, red"
        // but not "red hat".
        String title = str(g, "title", "").toLowerCase(), k = key.trim().toLowerCase();
        // contains("") is true, so a blank key matches every title.
        if (title.contains(k) || (!k.isEmpty() && k.contains(title))) return true;
        for (String w : k.split("\\s+")) if (!title.contains(w)) return false;
        return true;
    }

    private static boolean itemIn(String url, long itemId) {
        // Each run of six or more digits is compared whole with the id, so id 123456 is not found
        // inside 91234567.
        Matcher m = Pattern.compile("\\d{6,}").matcher(url);
        while (m.find()) if (m.group().equals(String.valueOf(itemId))) return true;
        return false;
    }

    JsonObject goodsJson(JsonObject g, long mid) {
        // A copy without images. isCollect is 1 when mid is non-zero and that member has
        // favourited this good, and 2 otherwise.
        JsonObject o = g.deepCopy();
        o.remove("images");
        o.addProperty("isCollect", mid != 0 && collect(mid, lg(g, "id")) != null ? 1 : 2);
        return o;
    }

    private List<JsonObject> goodsRows(List<JsonObject> goods, long mid) {
        return goods.stream().map(g -> goodsJson(g, mid)).collect(Collectors.toList());
    }

    private List<JsonObject> moduleGoods(long moduleId) {
        JsonObject mod = db.byId("appModules", moduleId);
        List<JsonObject> out = new ArrayList<>();
        // An unknown module, or one without a goods list, gives an empty list.
        if (mod != null && mod.has("goods")) {
            for (JsonElement e : mod.getAsJsonArray("goods")) {
                JsonObject g = db.byId("goods", e.getAsLong());
                if (g != null) out.add(g);
            }
        }
        return out;
    }

    /** Finds the goods named in pasted text: a 口令 we issued, an item address or id, or its title. */
    private JsonObject recognise(String content) {
        // The search goes in order: issued codes, then digit runs equal to an item id, then title
        // text of at least four characters in either direction. Packs are skipped in the last two
        // steps but not for issued codes.
        if (empty(content)) return null;
        for (Map.Entry<String, Long> e : db.kls.entrySet()) {
            // The first issued code found in the text ends the search with that lookup's result,
            // even a null one.
            if (content.contains(e.getKey())) return db.find("goods", o -> lg(o, "itemId") == e.getValue());
        }
        JsonObject g = db.find("goods", o -> num(o, "pack") != 1 && itemIn(content, lg(o, "itemId")));
        if (g != null) return g;
        String c = content.trim();
        return c.length() < 4 ? null : db.find("goods", o -> num(o, "pack") != 1
                && (c.contains(str(o, "title")) || str(o, "title").contains(c)));
    }

    private static String content(Req r) {
        // The posted page is taken to be the longest part, or, when no part has data, the longest
        // parameter. Parts and parameters named isTmall and type are skipped.
        String best = "";
        for (StubServer.Part p : r.parts) {
            if (!"isTmall".equals(p.name) && !"type".equals(p.name) && p.data.length > best.length()) best = p.text();
        }
        if (best.isEmpty()) {
            for (String k : r.params.keySet()) if (!"isTmall".equals(k) && !"type".equals(k) && r.s(k).length() > best.length()) best = r.s(k);
        }
        return best;
    }

    private static String score(String c, String key) {
        // Finds a number after the key, preceded by " or -, then : or =, with optional quotes:
        // "desc":"4.8" and data-desc="4.8" both give 4.8.
        return first(c, "[\"-]" + key + "\"?\\s*[:=]\\s*\"?([0-9.]+)");
    }

    private static String first(String c, String regex) {
        // Group 1 of the first match, or "" when nothing matches.
        Matcher m = Pattern.compile(regex).matcher(c);
        return m.find() ? m.group(1) : "";
    }

    private JsonObject collect(long mid, long gid) {
        return db.find("collects", o -> lg(o, "mid") == mid && lg(o, "gid") == gid);
    }

    private JsonObject activity(String aid) {
        JsonObject a = db.find("akcActivities", o -> aid.equals(str(o, "aid")));
        if (a == null) throw fail(404, "活动不存在");
        return a;
    }

    static JsonObject product(JsonObject a, String pid) {
        // Answers the stored product element itself, not a copy; an unknown pid gives 404.
        for (JsonElement e : a.getAsJsonArray("products")) {
            if (pid.equals(str(e.getAsJsonObject(), "pid"))) return e.getAsJsonObject();
        }
        throw fail(404, "商品不存在");
    }

    // ---- shops, orders, messages, articles ----

    JsonObject shopOf(JsonObject mb) {
        // Code 300 means the member has no shop yet, and getMicroShop and microShop/share pass it
        // on.
        JsonObject shop = db.find("microShops", o -> lg(o, "mid") == lg(mb, "id"));
        if (shop == null) throw fail(300, "未开通");
        return shop;
    }

    /** The shop the request names by msid; refused when it is not the member's. */
    private JsonObject shopOf(Req r) {
        JsonObject shop = db.byId("microShops", r.l("msid"));
        // The shop is checked before the member, so an unknown msid gives this 500 even without a
        // login; another member's shop gives the same message.
        if (shop == null || lg(shop, "mid") != lg(member(r.l("mid")), "id")) throw fail(500, "微店不存在");
        return shop;
    }

    private void dropCat(JsonObject cat) {
        // The category's goods links are removed before the category itself.
        db.rows("microGoods").removeIf(x -> lg(x, "mscid") == lg(cat, "id"));
        db.rows("microCats").remove(cat);
    }

    private static List<JsonObject> orderRows(List<JsonObject> orders) {
        return orders.stream().map(o -> pick(o, "orderId", "type", "status", "itemTitle", "itemImg", "payPrice",
                "memberCommissionPrice", "createTime", "source")).collect(Collectors.toList());
    }

    JsonObject newPayOrder(JsonObject mb, int orderType, String gid, double amount, int days, String title) {
        // HX, then the digits of now(), then db.seq raised by one and padded to four digits: seq 7
        // gives ...0008. Values above 9999 print in full, because %04d only pads.
        String no = "HX" + now().replaceAll("\\D", "") + String.format("%04d", ++db.seq);
        return db.insert("payOrders", obj("orderId", no, "mid", lg(mb, "id"), "orderType", orderType, "gid", gid,
                "amount", round2(amount), "days", days, "title", title, "status", 0, "addTime", now()));
    }

    JsonObject payOrder(String orderId) {
        JsonObject po = db.find("payOrders", o -> orderId.equals(str(o, "orderId")));
        if (po == null) throw fail(404, "订单不存在");
        return po;
    }

    /** Messages of one kind for a member (mid 0 = for everyone), newest first. */
    private List<JsonObject> messages(long mid, int type, int commissionType) {
        // A commissionType below 0 means any.
        return sorted(db.where("messages", o -> (lg(o, "mid") == 0 || lg(o, "mid") == mid) && in(o, "type") == type
                && (commissionType < 0 || in(o, "commissionType") == commissionType)), desc("addTime"));
    }

    private int unread(long mid, List<JsonObject> list) {
        // A message stays unread for a member until a msgReads row pairs them, so broadcast
        // messages (mid 0) are tracked per member.
        return (int) list.stream().filter(o -> db.find("msgReads", x -> lg(x, "mid") == mid && lg(x, "msgId") == lg(o, "id")) == null).count();
    }

    /** One page of messages; the page handed out counts as read. */
    private JsonObject msgPage(Req r, int type, int commissionType, String... keys) {
        long mid = lg(member(r.l("mid")), "id");
        List<JsonObject> list = messages(mid, type, commissionType);
        JsonObject data = page(list.stream().map(o -> pick(o, keys)).collect(Collectors.toList()), r.i("pageIndex"), PAGE, "msgs");
        // Works out this page's slice again to mark it read: pageIndex 0 or 1 covers rows 0 to 9
        // and pageIndex 3 rows 20 to 29. The min calls make a page past the end an empty slice
        // instead of an exception.
        int from = (Math.max(r.i("pageIndex"), 1) - 1) * PAGE;
        for (JsonObject o : list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size()))) {
            // Each message is marked read once per member.
            if (db.find("msgReads", x -> lg(x, "mid") == mid && lg(x, "msgId") == lg(o, "id")) == null) {
                db.insert("msgReads", obj("mid", mid, "msgId", lg(o, "id")));
            }
        }
        return data;
    }

    private static void checkAddress(Req r) {
        // Province, city and county may be blank; fillAddress writes all six fields trimmed.
        if (empty(r.s("name"))) throw fail(500, "请输入收件人姓名");
        if (empty(r.s("phone"))) throw fail(500, "请输入收件人电话");
        if (empty(r.s("address"))) throw fail(500, "请输入收货地址");
    }

    private static JsonObject fillAddress(JsonObject a, Req r) {
        for (String k : Arrays.asList("name", "phone", "province", "city", "county", "address")) a.addProperty(k, r.s(k).trim());
        return a;
    }

    /** The asset-log codes behind each filter of the fund-details screen. */
    private static List<Integer> logTypes(String type) {
        // "1" covers codes 1 and 4, and "11" covers four codes. Any other text gives null, which
        // callers read as no filter.
        switch (type.trim()) {
            case "1": return Arrays.asList(1, 4);
            case "2": return Arrays.asList(2, 5);
            case "3": return Arrays.asList(3, 6);
            case "10": return Arrays.asList(10);
            case "11": return Arrays.asList(11, 12, 14, 15);
            default: return null;
        }
    }

    private static double sum(List<JsonObject> logs, String prefix) {
        // The empty prefix matches every row, which gives the all-time total.
        return round2(logs.stream().filter(o -> str(o, "addTime").startsWith(prefix)).mapToDouble(o -> num(o, "changeAmount")).sum());
    }

    /** "2024-3-5" -> "2024-03-05", "2024-3" -> "2024-03", "" stays "". */
    static String normDate(String d) {
        StringBuilder sb = new StringBuilder();
        // Empty parts from repeated or edge dashes are skipped, and only one-character parts get a
        // leading 0.
        for (String part : d.trim().split("-")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('-');
            sb.append(part.length() == 1 ? "0" + part : part);
        }
        return sb.toString();
    }

    private JsonObject article(long id) {
        JsonObject a = db.byId("articles", id);
        if (a == null) throw fail(404, "文章不存在");
        return a;
    }

    private JsonObject support(long mid, long aid) {
        return db.find("supports", o -> lg(o, "mid") == mid && lg(o, "aid") == aid);
    }

    private JsonObject articleJson(JsonObject a, long mid, boolean full) {
        long id = lg(a, "id");
        // Like and comment counts are worked out on each call. full adds the content and isSupport
        // for mid (1 liked, 0 not).
        JsonObject o = pick(a, "id", "type", "title", "thumbnail", "author", "addTime", "readNum");
        o.addProperty("supportNum", db.where("supports", x -> lg(x, "aid") == id).size());
        o.addProperty("commentNum", db.where("comments", x -> lg(x, "aid") == id).size());
        if (full) {
            o.addProperty("content", str(a, "content"));
            o.addProperty("isSupport", support(mid, id) != null ? 1 : 0);
        }
        return o;
    }

    // ---- small helpers ----

    static Comparator<JsonObject> desc(String key) {
        // Compares the values as strings with b before a, so fixed-width timestamps sort newest
        // first, and rows without the key, read as "", sort last.
        return (a, b) -> str(b, key, "").compareTo(str(a, key, ""));
    }

    static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> c) {
        // Sorts a new ArrayList, leaving the order of the given list untouched.
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    static String md5(String s) {
        try {
            // Gives the lower-case hex of the UTF-8 bytes. Every Java platform must provide MD5,
            // so the catch only rethrows as an unchecked exception.
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
