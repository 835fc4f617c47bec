package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.AppServer.fail;
import static server.AppServer.has;
import static server.AppServer.objects;
import static server.AppServer.str;

/**
 * Stand-in for the current app's server API (part of AppServer): the paths of the Retrofit
 * interfaces api.*, mineapi.MineApiService, captchaapi.CaptchaApiService, service.UpdateService and
 * upload.UploadManager, answered in the shape of com.brivozo.common.net.BaseResp
 * ({code, message, data}, 10000 success, 10001 bad token). The seed's files (text, or binary as base64)
 * are served under file/{name} like uploads.
 */
final class GenB {
    static final AppServer.Envelope ENV = (code, message, data) -> {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    };
    static final JsonObject DONE = new JsonObject();

    static void register(AppServer s) {
        Map<String, AppServer.Api> open = Map.of(
                "user/login", GenB::login,
                "captcha/send", r -> {
                    r.issueCaptcha(r.s("type").equals("changePhoneOld") ? str(r.user(), "mobile") : r.s("mobile"));
                    return DONE;
                },
                "user/forgetPassword", r -> {
                    JsonObject u = byMobile(r, r.s("mobile"));
                    if (u == null) {
                        throw fail("该手机号未注册");
                    }
                    if (r.s("password").isEmpty() || !r.s("password").equals(r.s("repeatPassword"))) {
                        throw fail("两次输入的密码不一致");
                    }
                    r.checkCaptcha(r.s("mobile"), r.s("captcha"));
                    u.addProperty("password", r.s("password"));
                    return DONE;
                },
                "agreement/privacy", r -> r.s.db.getAsJsonObject("agreements").get(r.s("userId").equals("1") ? "user" : "privacy"),
                "app/version", r -> r.s.db.get("update"));
        open.forEach((path, api) -> s.route(path, ENV, true, api));
        for (Map.Entry<String, JsonElement> f : s.db.getAsJsonObject("files").entrySet()) {
            JsonObject o = f.getValue().getAsJsonObject();
            s.files.put(f.getKey(), o.has("base64") ? Base64.getDecoder().decode(str(o, "base64")) : str(o, "text").getBytes(StandardCharsets.UTF_8));
        }
        user(s);
        company(s);
        member(s);
        car(s);
        friend(s);
        order(s);
    }

    static void b(AppServer s, String path, AppServer.Api api) {
        s.route(path, ENV, false, api);
    }

    static JsonObject login(AppServer.Req r) {
        String mobile = r.s("mobile");
        JsonObject u = byMobile(r, mobile);
        if (r.i("loginType", 1) == 2) {
            r.checkCaptcha(mobile, r.s("captcha"));
            if (u == null) {
                u = r.add("users", obj("mobile", mobile, "password", "", "name", "", "avatar", "", "companyId", "",
                        "status", "0", "receiveOrder", "1", "isNewUser", "1"));
                u.add("roles", new JsonArray());
            }
        } else if (u == null || r.s("password").isEmpty() || !r.s("password").equals(str(u, "password"))) {
            throw fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        r.s.tokens.put(token, str(u, "id"));
        JsonObject v = userView(r, u);
        v.addProperty("token", token);
        return v;
    }

    static void user(AppServer s) {
        b(s, "user/info", r -> userView(r, r.user()));
        b(s, "user/infos", r -> userView(r, r.user()));
        b(s, "user/edit", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"name", "avatar"}) {
                if (!r.s(k).isEmpty()) {
                    u.addProperty(k, r.s(k));
                }
            }
            u.addProperty("isNewUser", "0");
            return DONE;
        });
        b(s, "push/register", r -> {
            r.user().addProperty("deviceId", r.s("deviceId"));
            return DONE;
        });
        b(s, "user/changePhoneStep1", r -> {
            JsonObject u = r.user();
            r.checkCaptcha(str(u, "mobile"), r.s("captcha"));
            u.addProperty("mobileChecked", true);
            return DONE;
        });
        b(s, "user/changePhoneStep2", r -> {
            JsonObject u = r.user();
            if (!str(u, "mobileChecked").equals("true")) {
                throw fail("请先验证原手机号");
            }
            if (byMobile(r, r.s("mobile")) != null) {
                throw fail("该手机号已被使用");
            }
            r.checkCaptcha(r.s("mobile"), r.s("captcha"));
            u.addProperty("mobile", r.s("mobile"));
            u.remove("mobileChecked");
            return DONE;
        });
        b(s, "user/projects", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : r.where("projects", p -> str(p, "companyId").equals(companyId(r)))) {
                JsonObject v = p.deepCopy();
                objects(v.getAsJsonArray("contractFile")).forEach(f -> f.addProperty("url", r.url(str(f, "fileId"))));
                list.add(v);
            }
            return list;
        });
        b(s, "user/logout", r -> {
            r.s.tokens.remove(r.token());
            return DONE;
        });
        b(s, "home/statistics", r -> {
            JsonObject u = r.user(), c = r.find("companies", str(u, "companyId"));
            JsonObject v = obj("hasPendingEvent", pendingCount(r) > 0 ? "1" : "0",
                    "todayNum", String.valueOf(myOrders(r, "working").size()));
            v.addProperty("hasCarCompany", c != null);
            v.addProperty("hasPendingMember", c == null ? 0 : r.where("joinRequests", j -> str(j, "companyId").equals(str(c, "id"))).size());
            v.addProperty("hasUnReadMsg", !r.where("messages", m -> mine(r, m) && !m.get("read").getAsBoolean()).isEmpty());
            v.addProperty("isRealNameVerify", u.has("idCardInfos"));
            v.add("carCompany", c == null ? null : obj("id", str(c, "id"), "name", str(c, "carCompanyName")));
            JsonArray roles = new JsonArray();
            u.getAsJsonArray("roles").forEach(e -> roles.add(e.getAsInt()));
            v.add("roles", roles);
            return v;
        });
        b(s, "home/orderList", r -> {
            List<JsonObject> all = r.where("orders", o -> str(o, "status").equals("1")
                    || (str(o, "status").equals("2") && transferredTo(r, o)));
            JsonObject v = new JsonObject();
            v.add("list", listView(r, r.page(all)));
            v.addProperty("total_count", all.size());
            return v;
        });
        b(s, "pending/count", r -> {
            JsonArray list = new JsonArray();
            for (int type : new int[]{2, 3, 4, 7, 8}) {
                JsonObject v = new JsonObject();
                v.addProperty("type", type);
                v.addProperty("number", type == 7 ? r.where("joinRequests", j -> manages(r, str(j, "companyId"))).size()
                        : type == 8 ? r.where("friendRequests", f -> str(f, "to").equals(str(r.user(), "id"))).size()
                        : pending(r, type).size());
                list.add(v);
            }
            return list;
        });
        b(s, "pending/orderList", r -> pending(r, r.i("type", 0)));
        b(s, "message/sysList", r -> {
            List<JsonObject> list = r.where("messages", m -> mine(r, m));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : list) {
                out.add(m.deepCopy());
                m.addProperty("read", true);
            }
            return out;
        });
        b(s, "file/upload", r -> r.store());
    }

    static void company(AppServer s) {
        String[] fields = {"carCompanyName", "ownerName", "ownerIdCard", "idCardFrontFileId", "idCardBackFileId",
                "businessLicenseFileId", "logoFileId"};
        b(s, "company/check", r -> obj("isOwner",
                r.where("companies", c -> str(c, "ownerId").equals(str(r.user(), "id"))).isEmpty() ? "0" : "1"));
        b(s, "company/add", r -> {
            JsonObject u = r.user();
            for (JsonObject old : r.where("companies", c -> str(c, "ownerId").equals(str(u, "id")))) {
                dissolve(r, old);
            }
            if (r.s("carCompanyName").isEmpty()) {
                throw fail("请填写车企名称");
            }
            JsonObject c = r.add("companies", obj("ownerId", str(u, "id"), "status", "0", "reason", "", "updateTime", r.now()));
            c.addProperty("orgId", str(c, "id"));
            for (String k : fields) {
                c.addProperty(k, r.s(k));
            }
            u.addProperty("companyId", str(c, "id"));
            u.add("roles", array("1"));
            return obj("id", str(c, "id"));
        });
        b(s, "company/detail", r -> r.find("companies", str(r.user(), "companyId")));
        AppServer.Api edit = r -> {
            JsonObject c = myCompany(r);
            for (String k : fields) {
                if (r.body.has(k) && !r.s(k).isEmpty()) {
                    c.addProperty(k, r.s(k));
                }
            }
            if (!r.ex.getRequestURI().getPath().endsWith("editPhoto")) {
                c.addProperty("status", "0");
            }
            c.addProperty("updateTime", r.now());
            return DONE;
        };
        b(s, "company/edit", edit);
        b(s, "company/update", edit);
        b(s, "company/editPhoto", edit);
        b(s, "company/dissolve", r -> {
            JsonObject c = myCompany(r);
            if (!str(c, "ownerId").equals(str(r.user(), "id"))) {
                throw fail("只有创建人可以解散车企");
            }
            if (!r.where("orders", o -> isWorking(o) && str(o, "companyId").equals(str(c, "id"))).isEmpty()) {
                throw new AppServer.Fail(10024, "车企有进行中的订单，暂不能解散");
            }
            dissolve(r, c);
            return DONE;
        });
        b(s, "company/agreement", r -> r.s.db.getAsJsonObject("agreements").get("company"));
    }

    static void member(AppServer s) {
        b(s, "member/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : members(r)) {
                if (!r.s("type").equals("remove_manage") || !has(u, "roles", "1")) {
                    JsonObject v = obj("userId", str(u, "id"), "userName", str(u, "name"), "userMobile", str(u, "mobile"),
                            "avatar", str(u, "avatar"), "status", str(u, "status"));
                    JsonArray roles = new JsonArray();
                    u.getAsJsonArray("roles").forEach(e -> roles.add(obj("role", e.getAsString())));
                    v.add("roles", roles);
                    list.add(v);
                }
            }
            return list;
        });
        b(s, "member/info", r -> {
            JsonObject u = member(r, r.s("userId")), v = u.deepCopy();
            v.remove("password");
            v.addProperty("role", has(u, "roles", "1") ? "管理员" : "司机");
            v.add("roleType", u.get("roles"));
            JsonArray cars = new JsonArray();
            r.where("cars", c -> has(c, "driverIds", str(u, "id"))).forEach(c -> cars.add(str(c, "carNumber")));
            v.add("car", cars);
            return v;
        });
        b(s, "member/searchByMobile", r -> {
            JsonObject u = byMobile(r, r.s("mobile"));
            if (u == null) {
                return null;
            }
            if (!r.where("joinRequests", j -> str(j, "userId").equals(str(u, "id")) && manages(r, str(j, "companyId"))).isEmpty()) {
                throw new AppServer.Fail(10026, "用户已向您发送加入申请");
            }
            if (!str(u, "companyId").isEmpty() && !str(u, "companyId").equals(companyId(r))) {
                throw new AppServer.Fail(10027, "该成员已绑定其他车企，无法重复绑定");
            }
            JsonObject v = obj("id", str(u, "id"), "name", str(u, "name"), "avatar", str(u, "avatar"));
            v.addProperty("status", str(u, "companyId").equals(companyId(r)) ? 1 : 0);
            v.add("canParentCarCategoryArr", names(u));
            return v;
        });
        b(s, "member/invite", r -> {
            JsonObject c = managedCompany(r), u = r.get("users", r.s("userId"));
            if (!str(u, "companyId").isEmpty()) {
                throw fail("该用户已加入车企");
            }
            join(u, c);
            return DONE;
        });
        b(s, "member/invites", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : r.where("joinRequests", j -> manages(r, str(j, "companyId")))) {
                JsonObject u = r.get("users", str(j, "userId"));
                list.add(obj("id", str(j, "id"), "userName", str(u, "name"), "userAvatarUrl", r.url(str(u, "avatar")),
                        "userSkillVerify", String.join("、", strings(names(u)))));
            }
            JsonObject v = new JsonObject();
            v.add("list", AppServer.GSON.toJsonTree(r.page(list)));
            v.addProperty("total_count", list.size());
            return v;
        });
        b(s, "member/invitePass", r -> {
            JsonObject j = joinRequest(r), u = r.get("users", str(j, "userId"));
            if (!str(u, "companyId").isEmpty()) {
                throw fail("该用户已加入车企");
            }
            join(u, r.get("companies", str(j, "companyId")));
            r.remove("joinRequests", j);
            return DONE;
        });
        b(s, "member/inviteRefuse", r -> {
            r.remove("joinRequests", joinRequest(r));
            return DONE;
        });
        b(s, "member/cars", r -> {
            String id = member(r, r.s("userId")).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : companyCars(r)) {
                JsonObject v = carView(r, c);
                v.addProperty("attached", has(c, "driverIds", id));
                list.add(v);
            }
            return list;
        });
        b(s, "member/attachCars", r -> {
            managedCompany(r);
            String id = str(member(r, r.s("userId")), "id");
            List<String> ids = Arrays.asList(r.s("carIds").split(","));
            for (JsonObject c : companyCars(r)) {
                JsonArray drivers = c.getAsJsonArray("driverIds");
                drivers.remove(new JsonPrimitive(id));
                if (ids.contains(str(c, "id"))) {
                    drivers.add(id);
                }
            }
            return DONE;
        });
        b(s, "member/changeManage", r -> {
            managedCompany(r);
            JsonObject u = member(r, r.s("userId"));
            r.user().add("roles", array("2"));
            u.add("roles", array("1"));
            return DONE;
        });
        b(s, "member/receiveOrder", r -> {
            managedCompany(r);
            JsonObject u = member(r, r.s("userId"));
            u.addProperty("receiveOrder", str(u, "receiveOrder").equals("1") ? "0" : "1");
            return DONE;
        });
        b(s, "member/remove", r -> {
            managedCompany(r);
            JsonObject u = member(r, r.s("userId"));
            if (u == r.user()) {
                throw fail("不能移除自己");
            }
            leave(r, u);
            return DONE;
        });
    }

    static void car(AppServer s) {
        b(s, "car/classification", r -> r.table("categories"));
        b(s, "car/categories", r -> r.table("categories"));
        b(s, "car/list", r -> {
            String cat = r.s("carCategoryId"), st = r.s("currentStatus"), key = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : companyCars(r)) {
                if ((cat.isEmpty() || cat.equals(str(c, "carCategoryId")) || cat.equals(str(c, "parentCarCategoryId")))
                        && (st.isEmpty() || st.equals(str(c, "currentStatus")))
                        && (str(c, "carNumber") + str(c, "carCategoryName")).contains(key)) {
                    list.add(carView(r, c));
                }
            }
            return r.page(list);
        });
        b(s, "car/detail", r -> carView(r, companyCar(r, r.s("carId"))));
        b(s, "car/addInfo", r -> carView(r, companyCar(r, r.s("carId"))));
        b(s, "car/requiredLicenses", r -> {
            JsonObject v = obj("licenseFormTime", String.valueOf(System.currentTimeMillis()));
            String parent = parentCategory(r, r.s("carCategoryId"));
            v.add("list", AppServer.GSON.toJsonTree(r.where("licenseTemplate", l -> has(l, "carCategoryIds", parent))));
            return v;
        });
        b(s, "car/add", r -> {
            JsonObject company = managedCompany(r), c = r.body;
            if (str(c, "carNumber").isEmpty() || str(c, "carCategoryId").isEmpty()) {
                throw fail("请填写车牌号和车型");
            }
            JsonObject old = str(c, "id").isEmpty() ? null : companyCar(r, str(c, "id"));
            c.addProperty("companyId", str(company, "id"));
            c.addProperty("status", str(c, "forCheck").equals("1") ? "2" : "0");
            c.addProperty("currentStatus", old == null ? "0" : str(old, "currentStatus"));
            c.add("driverIds", old == null ? new JsonArray() : old.get("driverIds"));
            c.addProperty("createTime", old == null ? r.now() : str(old, "createTime"));
            c.addProperty("updateTime", r.now());
            for (JsonObject k : r.where("categories", k -> true)) {
                if (objects(k.getAsJsonArray("children")).stream().anyMatch(x -> str(x, "id").equals(str(c, "carCategoryId")))) {
                    c.addProperty("parentCarCategoryId", str(k, "id"));
                }
            }
            if (old != null) {
                r.remove("cars", old);
                c.addProperty("id", str(old, "id"));
            }
            r.add("cars", c);
            return new JsonArray();
        });
        b(s, "car/delete", r -> {
            JsonObject c = companyCar(r, r.s("carId"));
            managedCompany(r);
            if (str(c, "currentStatus").equals("1")) {
                throw fail("车辆作业中，不能删除");
            }
            r.remove("cars", c);
            return new JsonArray();
        });
        b(s, "car/drivers", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : companyCar(r, r.s("carId")).getAsJsonArray("driverIds")) {
                list.add(driverView(r.get("users", id.getAsString()), true));
            }
            return list;
        });
        b(s, "car/canDrivers", r -> {
            JsonObject c = companyCar(r, r.s("carId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : members(r)) {
                if (has(u, "roles", "2")) {
                    list.add(driverView(u, has(c, "driverIds", str(u, "id"))));
                }
            }
            return list;
        });
        b(s, "car/attachDrivers", r -> {
            managedCompany(r);
            JsonObject c = companyCar(r, r.s("carId"));
            JsonArray ids = new JsonArray();
            for (String id : r.s("driverIds").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(str(member(r, id), "id"));
                }
            }
            c.add("driverIds", ids);
            return DONE;
        });
    }

    static void friend(AppServer s) {
        b(s, "friend/list", r -> {
            List<JsonObject> all = friends(r);
            all.removeIf(f -> !(str(f, "userName") + str(f, "orgName") + str(f, "userMobile")).contains(r.s("keyword")));
            JsonObject v = new JsonObject();
            v.add("list", AppServer.GSON.toJsonTree(r.page(all)));
            v.addProperty("total_count", all.size());
            v.addProperty("new_message", requests(r).size());
            return v;
        });
        b(s, "friend/messages", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : requests(r)) {
                JsonObject u = r.get("users", str(f, "from"));
                JsonObject v = obj("id", str(f, "id"), "name", str(u, "name"), "avatar", str(u, "avatar"), "createTime", str(f, "createTime"));
                v.addProperty("friendType", str(u, "companyId").isEmpty() ? 2 : 1);
                list.add(v);
            }
            JsonObject v = new JsonObject();
            v.add("list", AppServer.GSON.toJsonTree(r.page(list)));
            v.addProperty("total_count", list.size());
            return v;
        });
        b(s, "friend/pass", r -> {
            JsonObject f = friendRequest(r);
            r.table("friends").add(array(str(f, "from"), str(f, "to")));
            r.remove("friendRequests", f);
            return DONE;
        });
        b(s, "friend/refuse", r -> {
            r.remove("friendRequests", friendRequest(r));
            return DONE;
        });
        b(s, "friend/remove", r -> {
            String me = str(r.user(), "id");
            JsonArray pairs = r.table("friends");
            for (int i = pairs.size() - 1; i >= 0; i--) {
                if (strings(pairs.get(i).getAsJsonArray()).containsAll(List.of(me, r.s("id")))) {
                    pairs.remove(i);
                }
            }
            return DONE;
        });
        b(s, "friend/search", r -> {
            JsonObject u = byMobile(r, r.s("mobile")), c = u == null ? null : r.find("companies", str(u, "companyId"));
            if (u == null || u == r.user()) {
                throw fail(u == null ? "该用户不存在" : "不能添加自己为好友");
            }
            JsonObject v = obj("id", str(u, "id"), "name", str(u, "name"), "mobile", str(u, "mobile"), "avatarUrl", r.url(str(u, "avatar")),
                    "orgId", str(c, "id"), "orgName", str(c, "carCompanyName"), "orgLogo", r.url(str(c, "logoFileId")));
            v.addProperty("role", c == null ? 3 : has(u, "roles", "1") ? 1 : 2);
            v.addProperty("isFriend", friendIds(r).contains(str(u, "id")) ? 1 : 0);
            return v;
        });
        b(s, "friend/add", r -> {
            JsonObject company = r.find("companies", r.s("friendId"));
            List<JsonObject> targets = company == null ? List.of(r.get("users", r.s("friendId")))
                    : r.where("users", u -> str(u, "companyId").equals(str(company, "id")) && has(u, "roles", "1"));
            if (targets.isEmpty()) {
                throw fail("该车企暂无管理员");
            }
            String me = str(r.user(), "id"), to = str(targets.get(0), "id");
            if (to.equals(me) || friendIds(r).contains(to)) {
                throw fail("已经是好友");
            }
            if (!r.where("friendRequests", f -> str(f, "from").equals(me) && str(f, "to").equals(to)).isEmpty()) {
                throw fail("已发送好友申请，请等待对方通过");
            }
            r.add("friendRequests", obj("from", me, "to", to, "createTime", r.now()));
            return DONE;
        });
    }

    static void order(AppServer s) {
        b(s, "order/list", r -> listView(r, r.page(myOrders(r, r.s("status")))));
        b(s, "order/detail", r -> detailView(r, myOrder(r)));
        b(s, "order/receive", r -> {
            receive(r, order(r, r.s("orderId")));
            return DONE;
        });
        b(s, "order/distribution", r -> {
            JsonObject o = myOrder(r);
            if (str(o, "status").equals("1")) {
                receive(r, o);
            } else if (!str(o, "status").equals("2")) {
                throw fail("订单当前不能分配车辆");
            }
            JsonArray cars = new JsonArray();
            for (String id : r.s("carIds").split(",")) {
                JsonObject c = companyCar(r, id);
                cars.add(obj("orderId", str(o, "id"), "carId", id, "orderCarId", "oc-" + (++r.s.seq),
                        "carNumber", str(c, "carNumber"), "status", "1", "startTime", "", "leaveTime", ""));
            }
            o.add("cars", cars);
            set(o, "status", "3", "carStatus", "1");
            if (transferredTo(r, o)) {
                set(o, "receiveCompanyOrUserName", str(myCompany(r), "carCompanyName"), "receiveCarCompanyPhone", str(r.user(), "mobile"));
            }
            useCar(r, o, cars.get(0).getAsJsonObject());
            return DONE;
        });
        b(s, "order/changeCar", r -> {
            for (JsonObject o : myOrders(r, "working")) {
                for (JsonObject oc : objects(o.getAsJsonArray("cars"))) {
                    if (str(oc, "orderCarId").equals(r.s("orderCarId"))) {
                        // The dialog sends as many cars as the order has, comma-joined as for
                        // order/distribution; the order car takes the first one the order does not hold yet.
                        String[] chosen = r.s("carId").split(",");
                        List<String> ids = new ArrayList<>(Arrays.asList(chosen));
                        objects(o.getAsJsonArray("cars")).forEach(held -> ids.remove(str(held, "carId")));
                        JsonObject c = companyCar(r, ids.isEmpty() ? chosen[0] : ids.get(0)), old = r.find("cars", str(oc, "carId"));
                        set(oc, "carId", str(c, "id"), "carNumber", str(c, "carNumber"));
                        if (str(o, "orderCarId").equals(str(oc, "orderCarId"))) {
                            useCar(r, o, oc);
                        }
                        release(r, old);
                        return DONE;
                    }
                }
            }
            throw fail("订单车辆不存在");
        });
        b(s, "order/cancelReceive", r -> {
            JsonObject o = myOrder(r);
            if (!str(o, "status").equals("2") && !str(o, "status").equals("3")) {
                throw fail("订单已开始作业，不能取消接单");
            }
            List<JsonObject> cars = objects(o.getAsJsonArray("cars"));
            set(o, "status", "1", "companyId", "", "receiverId", "", "carId", "0", "carNumber", "", "orderCarId", "",
                    "driverId", "", "driverName", "", "driverPhone", "", "carStatus", "0", "subcontracted", "0", "carCompanyRole", "2");
            o.add("cars", new JsonArray());
            o.add("transferLog", new JsonArray());
            cars.forEach(oc -> release(r, r.find("cars", str(oc, "carId"))));
            return DONE;
        });
        b(s, "order/receiveReal", r -> {
            JsonObject o = order(r, r.s("orderId"));
            if (!visible(r, o) || !str(o, "status").equals("2")) {
                throw fail("Sorry，订单已被取消，无法转让");
            }
            List<String> ids = Arrays.asList(r.s("friendId").split(","));
            JsonArray log = new JsonArray();
            for (JsonObject f : friends(r)) {
                if (r.s("type").equals("1") || ids.contains(str(f, "id"))) {
                    log.add(f);
                }
            }
            o.add("transferLog", log);
            set(o, "subcontracted", "1", "carCompanyRole", "1", "transferPrice", r.s("price"),
                    "transferStartingPrice", r.s("startingPrice"), "transferFollowPrice", r.s("followPrice"),
                    "transferConsignmentPrice", r.s("consignmentPrice"));
            return DONE;
        });
        b(s, "order/cancelTransfer", r -> {
            JsonObject o = myOrder(r);
            o.add("transferLog", new JsonArray());
            set(o, "subcontracted", "0", "carCompanyRole", "2");
            return DONE;
        });
        b(s, "order/transferLog", r -> myOrder(r).get("transferLog"));
        b(s, "order/searchFriend", r -> {
            JsonObject v = new JsonObject();
            List<JsonObject> list = friends(r);
            list.removeIf(f -> !(str(f, "userName") + str(f, "orgName") + str(f, "userMobile")).contains(r.s("keyword")));
            v.add("list", AppServer.GSON.toJsonTree(list));
            return v;
        });
        b(s, "order/selectCars", r -> {
            myOrder(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : companyCars(r)) {
                if (str(c, "status").equals("1")) {
                    int today = r.where("orders", o -> isWorking(o) && str(o, "carId").equals(str(c, "id"))).size();
                    list.add(obj("id", str(c, "id"), "carNumber", str(c, "carNumber"), "carCategoryName", str(c, "carCategoryName"),
                            "todayNum", String.valueOf(today), "canNum", String.valueOf(Math.max(0, 3 - today))));
                }
            }
            return list;
        });
        b(s, "order/equipmentList", r -> {
            JsonObject o = myOrder(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject oc : objects(o.getAsJsonArray("cars"))) {
                JsonObject v = oc.deepCopy();
                v.addProperty("carCompanyRole", str(o, "carCompanyRole"));
                v.addProperty("subcontracted", str(o, "subcontracted").equals("1"));
                list.add(v);
            }
            return list;
        });
        b(s, "order/costDetails", r -> {
            JsonObject o = myOrder(r), v = detailView(r, o);
            for (JsonObject oc : objects(o.getAsJsonArray("cars"))) {
                if (str(oc, "carId").equals(r.s("carId")) || str(oc, "orderCarId").equals(r.s("carId"))) {
                    oc.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
                }
            }
            set(v, "startingTransferPrice", str(v, "transferStartingPrice"), "startingTransferPriceWorkload", str(v, "startingPriceWorkload"),
                    "consignmentTransferPrice", str(v, "transferConsignmentPrice"), "transferTotalPrice", str(v, "transferTaskTotalAmount"));
            v.addProperty("subcontracted", str(o, "subcontracted").equals("1"));
            v.addProperty("needTransferCar", false);
            return v;
        });
        b(s, "order/carDetails", r -> {
            myOrder(r);
            JsonObject c = r.get("cars", r.s("carId"));
            JsonArray drivers = c.getAsJsonArray("driverIds");
            JsonObject d = drivers.size() == 0 ? new JsonObject() : r.get("users", drivers.get(0).getAsString());
            JsonObject v = obj("carCategoryName", str(c, "carCategoryName"), "carNumber", str(c, "carNumber"),
                    "driverAvatar", r.url(str(d, "avatar")), "driverName", str(d, "name"), "driverPhone", str(d, "mobile"));
            v.add("carImages", array(r.url(str(c, "leftFrontFileId")), r.url(str(c, "rightBackFileId"))));
            v.add("carLicenseImages", images(c.getAsJsonArray("licenseInfo")));
            v.add("driverlicenseImages", images(d.has("licenses") ? d.getAsJsonArray("licenses") : new JsonArray()));
            return v;
        });
        b(s, "order/punchIn", r -> {
            JsonObject v = myOrder(r).deepCopy();
            v.add("checkinList", v.has("checkins") ? v.get("checkins") : new JsonArray());
            v.remove("requirementRoute");
            return v;
        });
        b(s, "order/workingCond", r -> {
            JsonObject v = myOrder(r).deepCopy();
            v.add("orderWorkingCond", v.has("workingCond") ? v.get("workingCond") : new JsonArray());
            return v;
        });
        b(s, "order/patrolList", r -> {
            JsonObject o = myOrder(r);
            return o.has("patrols") ? o.get("patrols") : new JsonArray();
        });
        b(s, "order/checkImagesDetail", r -> {
            JsonObject o = myOrder(r);
            if (o.has("photo")) {
                return o.get("photo");
            }
            JsonObject v = obj("carInfo", str(o, "carCategoryName") + " " + str(o, "carNumber"));
            v.addProperty("status", 1);
            v.addProperty("isCanOperate", true);
            v.add("checkImages", new JsonArray());
            return v;
        });
        b(s, "order/checkImages", r -> {
            JsonObject o = myOrder(r);
            if (!str(o, "status").equals("3") || o.has("photo")) {
                throw fail("当前不能提交送达照片");
            }
            JsonArray images = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("checkImages")) {
                JsonObject image = obj("fileId", id.getAsString());
                image.addProperty("type", 1);
                images.add(image);
            }
            if (images.size() == 0) {
                throw fail("请上传送达照片");
            }
            JsonObject photo = obj("carInfo", str(o, "carCategoryName") + " " + str(o, "carNumber"), "deliverTime", r.now(), "rejectDesc", "");
            photo.addProperty("status", 2);
            photo.addProperty("isCanOperate", true);
            photo.add("checkImages", images);
            o.add("photo", photo);
            o.addProperty("carStatus", "2");
            objects(o.getAsJsonArray("cars")).forEach(oc -> oc.addProperty("status", "2"));
            return DONE;
        });
        b(s, "order/cancelCheckImages", r -> {
            JsonObject o = myOrder(r);
            if (!o.has("photo") || o.getAsJsonObject("photo").get("status").getAsInt() != 2) {
                throw fail("项目已验收，不能撤回");
            }
            o.remove("photo");
            o.addProperty("carStatus", "1");
            objects(o.getAsJsonArray("cars")).forEach(oc -> oc.addProperty("status", "1"));
            return DONE;
        });
        b(s, "order/leaveNoticeList", r -> {
            myOrder(r);
            return r.where("notices", n -> str(n, "orderId").equals(r.s("orderId")));
        });
        b(s, "order/leaveNoticeDetail", r -> {
            JsonObject v = notice(r).deepCopy();
            v.addProperty("status", str(v, "status").equals("4") ? "3" : str(v, "status"));
            return v;
        });
        b(s, "order/leaveNoticeOperation", r -> {
            JsonObject n = notice(r);
            if (n.get("status").getAsInt() != 4) {
                throw fail("离场通知已处理");
            }
            if (r.i("behaviorType", 0) == 1) {
                n.addProperty("status", 5);
                n.addProperty("realLeaveTime", r.now());
                JsonObject o = r.get("orders", str(n, "orderId"));
                o.addProperty("status", "6");
                objects(o.getAsJsonArray("cars")).forEach(oc -> oc.addProperty("status", "5"));
            } else {
                n.addProperty("status", 7);
                n.addProperty("rejectDesc", r.s("reason"));
            }
            return DONE;
        });
        b(s, "order/feesDetail", r -> {
            JsonObject n = notice(r), v = n.getAsJsonObject("fees").deepCopy();
            v.addProperty("id", str(n, "id"));
            return v;
        });
        b(s, "order/feesAdjustList", r -> {
            myOrder(r);
            return r.where("adjusts", a -> str(a, "orderId").equals(r.s("orderId"))
                    && (r.s("state").isEmpty() || str(a, "status").equals(r.s("state"))));
        });
        b(s, "order/feesAdjustDetail", r -> adjust(r));
        b(s, "order/feesAdjustSubmit", r -> {
            JsonObject a = adjust(r);
            if (!str(a, "status").equals("0")) {
                throw fail("费用调整已处理");
            }
            JsonArray items = r.body.has("feesFixConsData") ? r.body.getAsJsonArray("feesFixConsData") : new JsonArray();
            for (JsonObject item : objects(items)) {
                for (JsonObject fee : objects(a.getAsJsonArray("feesFixConsData"))) {
                    if (str(fee, "id").equals(str(item, "id"))) {
                        set(fee, "status", str(item, "status"), "rejectDesc", str(item, "rejectDesc"));
                    }
                }
            }
            if (r.body.has("fixFollowerAmountData")) {
                JsonObject f = r.body.getAsJsonObject("fixFollowerAmountData");
                set(a, "verifyStatus", str(f, "status"), "rejectDesc", str(f, "rejectDesc"));
            }
            a.addProperty("status", "1");
            return DONE;
        });
    }

    // ---- views and rules shared by the handlers

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        set(o, kv);
        return o;
    }

    static void set(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
    }

    static JsonArray array(String... values) {
        JsonArray a = new JsonArray();
        Arrays.stream(values).forEach(a::add);
        return a;
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    static JsonObject byMobile(AppServer.Req r, String mobile) {
        List<JsonObject> list = r.where("users", u -> str(u, "mobile").equals(mobile));
        return list.isEmpty() ? null : list.get(0);
    }

    static JsonObject userView(AppServer.Req r, JsonObject u) {
        JsonObject c = r.find("companies", str(u, "companyId")), v = u.deepCopy();
        v.remove("password");
        boolean manager = c != null && has(u, "roles", "1");
        set(v, "carCompanyId", str(c, "id"), "carCompanyName", str(c, "carCompanyName"),
                "carCompanyLogoFileUrl", r.url(str(c, "logoFileId")), "carCompanyStatus", str(c, "status"),
                "orderAuthority", manager ? "1" : "0");
        v.addProperty("isManage", manager ? 1 : 0);
        v.add("roleList", u.get("roles"));
        if (c == null) {
            v.remove("carCompanyId");
        }
        return v;
    }

    static String companyId(AppServer.Req r) {
        return str(r.user(), "companyId");
    }

    static JsonObject myCompany(AppServer.Req r) {
        JsonObject c = r.find("companies", companyId(r));
        if (c == null) {
            throw fail("您还没有加入车企");
        }
        return c;
    }

    static boolean manages(AppServer.Req r, String companyId) {
        return !companyId.isEmpty() && companyId.equals(companyId(r)) && has(r.user(), "roles", "1");
    }

    static JsonObject managedCompany(AppServer.Req r) {
        JsonObject c = myCompany(r);
        if (!manages(r, str(c, "id"))) {
            throw fail("仅车企管理员可以操作");
        }
        return c;
    }

    static void dissolve(AppServer.Req r, JsonObject c) {
        String id = str(c, "id");
        r.where("users", u -> str(u, "companyId").equals(id)).forEach(u -> leave(r, u));
        r.where("cars", x -> str(x, "companyId").equals(id)).forEach(x -> r.remove("cars", x));
        r.where("joinRequests", j -> str(j, "companyId").equals(id)).forEach(j -> r.remove("joinRequests", j));
        r.remove("companies", c);
    }

    static void join(JsonObject u, JsonObject c) {
        u.addProperty("companyId", str(c, "id"));
        u.add("roles", array("2"));
    }

    static void leave(AppServer.Req r, JsonObject u) {
        u.addProperty("companyId", "");
        u.add("roles", new JsonArray());
        r.where("cars", c -> has(c, "driverIds", str(u, "id")))
                .forEach(c -> c.getAsJsonArray("driverIds").remove(new JsonPrimitive(str(u, "id"))));
    }

    static List<JsonObject> members(AppServer.Req r) {
        String id = str(myCompany(r), "id");
        return r.where("users", u -> str(u, "companyId").equals(id));
    }

    static JsonObject member(AppServer.Req r, String userId) {
        JsonObject u = r.get("users", userId);
        if (!str(u, "companyId").equals(str(myCompany(r), "id"))) {
            throw fail("该用户不是本车企成员");
        }
        return u;
    }

    static JsonArray names(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u.has("canParentCarCategory")) {
            u.getAsJsonArray("canParentCarCategory").forEach(e -> a.add(str(e.getAsJsonObject(), "name")));
        }
        return a;
    }

    static JsonObject joinRequest(AppServer.Req r) {
        JsonObject j = r.get("joinRequests", r.s("id"));
        if (!manages(r, str(j, "companyId"))) {
            throw fail("仅车企管理员可以操作");
        }
        return j;
    }

    static JsonObject driverView(JsonObject u, boolean attached) {
        JsonObject v = obj("id", str(u, "id"), "name", str(u, "name"), "mobile", str(u, "mobile"), "avatar", str(u, "avatar"));
        v.addProperty("attached", attached);
        v.addProperty("canAcceptOrder", str(u, "receiveOrder").equals("1"));
        JsonObject skill = obj("status", str(u, "status"));
        skill.add("canParentCarCategories", names(u));
        v.add("userSkillVerify", skill);
        return v;
    }

    static List<JsonObject> companyCars(AppServer.Req r) {
        String id = str(myCompany(r), "id");
        return r.where("cars", c -> str(c, "companyId").equals(id));
    }

    static JsonObject companyCar(AppServer.Req r, String carId) {
        JsonObject c = r.get("cars", carId);
        if (!str(c, "companyId").equals(str(myCompany(r), "id"))) {
            throw fail("车辆不属于本车企");
        }
        return c;
    }

    static JsonObject carView(AppServer.Req r, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("canHasDriver", str(c, "status").equals("1") ? "1" : "0");
        JsonArray drivers = c.getAsJsonArray("driverIds");
        if (drivers.size() > 0) {
            JsonObject d = r.get("users", drivers.get(0).getAsString());
            set(v, "driverId", str(d, "id"), "driverName", str(d, "name"));
            v.add("driver", obj("id", str(d, "id"), "name", str(d, "name")));
        }
        for (JsonObject o : r.where("orders", o -> isWorking(o) && str(o, "carId").equals(str(c, "id")))) {
            JsonObject order = obj("projectName", str(o, "projectName"));
            order.add("address", o.getAsJsonArray("address").get(0));
            v.add("order", order);
        }
        return v;
    }

    /** The first-level category of a second-level one, else the id itself. */
    static String parentCategory(AppServer.Req r, String id) {
        for (JsonObject k : r.where("categories", k -> true)) {
            if (objects(k.getAsJsonArray("children")).stream().anyMatch(x -> str(x, "id").equals(id))) {
                return str(k, "id");
            }
        }
        return id;
    }

    static JsonArray images(JsonArray licenses) {
        JsonArray list = new JsonArray();
        for (JsonObject l : objects(licenses)) {
            for (JsonObject i : objects(l.getAsJsonArray("images"))) {
                list.add(obj("name", str(i, "imageName"), "fileId", str(i, "fileId")));
            }
        }
        return list;
    }

    static List<JsonObject> friends(AppServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : friendIds(r)) {
            JsonObject u = r.get("users", id), c = r.find("companies", str(u, "companyId"));
            JsonObject v = obj("id", id, "userName", str(u, "name"), "userMobile", str(u, "mobile"), "avatar", str(u, "avatar"),
                    "orgName", str(c, "carCompanyName"), "createTime", "");
            v.addProperty("type", c == null ? 2 : 1);
            list.add(v);
        }
        return list;
    }

    static List<String> friendIds(AppServer.Req r) {
        String me = str(r.user(), "id");
        List<String> ids = new ArrayList<>();
        for (JsonElement pair : r.table("friends")) {
            List<String> two = strings(pair.getAsJsonArray());
            if (two.contains(me)) {
                ids.add(two.get(two.get(0).equals(me) ? 1 : 0));
            }
        }
        return ids;
    }

    static List<JsonObject> requests(AppServer.Req r) {
        return r.where("friendRequests", f -> str(f, "to").equals(str(r.user(), "id")));
    }

    static JsonObject friendRequest(AppServer.Req r) {
        JsonObject f = r.get("friendRequests", r.s("id"));
        if (!str(f, "to").equals(str(r.user(), "id"))) {
            throw fail("好友申请不存在");
        }
        return f;
    }

    static boolean mine(AppServer.Req r, JsonObject m) {
        return str(m, "userId").equals(str(r.user(), "id"));
    }

    static boolean isWorking(JsonObject o) {
        return "23456".contains(str(o, "status")) && str(o, "status").length() == 1;
    }

    /** Orders of the caller's company, or taken or driven by the caller. */
    static boolean visible(AppServer.Req r, JsonObject o) {
        JsonObject u = r.user();
        String c = str(u, "companyId");
        return (!c.isEmpty() && c.equals(str(o, "companyId"))) || str(u, "id").equals(str(o, "receiverId"))
                || str(u, "id").equals(str(o, "driverId")) || transferredTo(r, o);
    }

    /** Whether the order was transferred to the caller (a friend in its transfer log). */
    static boolean transferredTo(AppServer.Req r, JsonObject o) {
        String me = str(r.user(), "id");
        return objects(o.getAsJsonArray("transferLog")).stream().anyMatch(f -> str(f, "id").equals(me));
    }

    /** status: "" all, "working" in progress (2 to 6), "9" cancelled (8), else that status. */
    static List<JsonObject> myOrders(AppServer.Req r, String status) {
        return r.where("orders", o -> visible(r, o) && (status.isEmpty() || (status.equals("working") ? isWorking(o)
                : str(o, "status").equals(status.equals("9") ? "8" : status))));
    }

    static JsonObject order(AppServer.Req r, String id) {
        List<JsonObject> list = r.where("orders", o -> str(o, "id").equals(id) || str(o, "orderNo").equals(id));
        if (list.isEmpty()) {
            throw fail("订单不存在");
        }
        return list.get(0);
    }

    static JsonObject myOrder(AppServer.Req r) {
        JsonObject o = order(r, r.s("orderId"));
        if (!visible(r, o) && !str(o, "status").equals("1")) {
            throw fail("无权查看该订单");
        }
        return o;
    }

    static JsonArray listView(AppServer.Req r, List<JsonObject> orders) {
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject v = o.deepCopy();
            v.addProperty("orderId", str(o, "id"));
            v.addProperty("subcontracted", str(o, "subcontracted").equals("1"));
            if (transferredTo(r, o)) {
                v.addProperty("carCompanyRole", "2");
            }
            list.add(v);
        }
        return list;
    }

    /**
     * An order as its details screens read it: amounts not stored default to the order's own, the transfer prices are
     * its own while it is not transferred, and its fee adjustments.
     */
    static JsonObject detailView(AppServer.Req r, JsonObject o) {
        JsonObject v = o.deepCopy();
        String[][] defaults = {{"followerAmount", "0"}, {"startingPriceWorkload", "0"}, {"totalWorkAmount", str(o, "workAmount")},
                {"taskTotalAmount", str(o, "totalPrice")}, {"transferTaskTotalAmount", str(o, "totalPrice")}};
        for (String[] d : defaults) {
            if (!v.has(d[0])) {
                v.addProperty(d[0], d[1]);
            }
        }
        if (!str(o, "subcontracted").equals("1")) {
            set(v, "transferPrice", str(o, "price"), "transferStartingPrice", str(o, "startingPrice"),
                    "transferConsignmentPrice", str(o, "consignmentPrice"), "transferFollowPrice", str(o, "followPrice"));
        }
        List<JsonObject> adjusts = r.where("adjusts", a -> str(a, "orderId").equals(str(o, "id")));
        if (transferredTo(r, o)) {
            v.addProperty("carCompanyRole", "2");
        }
        v.addProperty("existsFeeAdjust", adjusts.isEmpty() ? "0" : "1");
        v.addProperty("existsWaitDealFeeAdjust", adjusts.stream().anyMatch(a -> str(a, "status").equals("0")) ? "1" : "0");
        return v;
    }

    static void receive(AppServer.Req r, JsonObject o) {
        JsonObject u = r.user(), c = r.find("companies", str(u, "companyId"));
        if (!str(o, "status").equals("1")) {
            throw fail("订单已被接走或已取消");
        }
        set(o, "status", "2", "companyId", str(u, "companyId"), "receiverId", str(u, "id"),
                "carCompanyName", str(c, "carCompanyName"), "carCompanyPhone", str(u, "mobile"));
    }

    static void useCar(AppServer.Req r, JsonObject o, JsonObject oc) {
        JsonObject c = r.get("cars", str(oc, "carId"));
        JsonArray drivers = c.getAsJsonArray("driverIds");
        JsonObject d = drivers.size() == 0 ? new JsonObject() : r.get("users", drivers.get(0).getAsString());
        set(o, "carId", str(c, "id"), "carNumber", str(c, "carNumber"), "orderCarId", str(oc, "orderCarId"),
                "driverId", str(d, "id"), "driverName", str(d, "name"), "driverPhone", str(d, "mobile"));
        c.addProperty("currentStatus", "1");
    }

    static void release(AppServer.Req r, JsonObject car) {
        if (car != null && r.where("orders", o -> isWorking(o) && str(o, "carId").equals(str(car, "id"))).isEmpty()) {
            car.addProperty("currentStatus", "0");
        }
    }

    static JsonObject notice(AppServer.Req r) {
        JsonObject n = r.get("notices", r.s("id"));
        if (!visible(r, r.get("orders", str(n, "orderId")))) {
            throw fail("无权查看该通知");
        }
        return n;
    }

    static JsonObject adjust(AppServer.Req r) {
        JsonObject a = r.get("adjusts", r.s("id"));
        if (!visible(r, r.get("orders", str(a, "orderId")))) {
            throw fail("无权查看该费用调整");
        }
        return a;
    }

    /** Pending items of a type: 2 delivery photos to take, 3 departures to confirm, 4 fee changes to handle. */
    static List<JsonObject> pending(AppServer.Req r, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : myOrders(r, "working")) {
            List<JsonObject> objectsOf = type == 2 ? (str(o, "carStatus").equals("1") ? List.of(o) : List.of())
                    : type == 3 ? r.where("notices", n -> str(n, "orderId").equals(str(o, "id")) && n.get("status").getAsInt() == 4)
                    : type == 4 ? r.where("adjusts", a -> str(a, "orderId").equals(str(o, "id")) && str(a, "status").equals("0"))
                    : List.of();
            for (JsonObject x : objectsOf) {
                JsonObject v = o.deepCopy();
                set(v, "orderId", str(o, "id"), "objectId", str(x, "id"), "isOvertime", str(o, "orderType").equals("2") ? "1" : "0");
                if (type == 3) {
                    set(v, "usedDay", str(x, "usedDay"), "usedHour", str(x, "usedHour"), "leaveNumber", String.valueOf(x.getAsJsonArray("carList").size()));
                }
                list.add(v);
            }
        }
        return list;
    }

    static int pendingCount(AppServer.Req r) {
        return pending(r, 2).size() + pending(r, 3).size() + pending(r, 4).size();
    }
}
