package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.AppServer.objects;
import static server.AppServer.str;
import static server.GenB.obj;

/**
 * Stand-in for the older app generation's server API (part of AppServer): every path of
 * model/api/MyHttpApis, answered in the shape of its result beans ({code, msg, data}: 1 success,
 * 0 or a named code for a refusal, 401 for a missing or unknown token as http/MyInterceptor reads).
 * Its users are GenB's (same mobile and password, same tokens); its own records (car owners'
 * profiles, cars, orders, wallet, statements) come from seed-gena.json beside this file.
 */
final class GenA {
    static final String SIGN_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
            + "content=\"width=device-width\"><title>电子签约</title></head><body><h3>提现服务协议</h3><p>车主通过平台提现订单收入，"
            + "平台按提现规则代扣手续费并将款项转入车主绑定的银行卡；车主保证收入来源真实合法。</p>{form}</body></html>";

    static final AppServer.Envelope ENV = (code, message, data) -> {
        JsonObject o = new JsonObject();
        o.addProperty("code", code == AppServer.OK ? 1 : code == AppServer.BAD_TOKEN ? 401 : code == AppServer.FAIL ? 0 : code);
        o.addProperty("msg", code == AppServer.OK ? "操作成功" : message);
        o.add("data", data);
        return o;
    };
    static final JsonArray NONE = new JsonArray();
    static final List<String> ACTIVE = List.of("wait_admitting", "delivering", "wait_finishing", "wait_leaving_confirm");
    static final Map<String, String> STATUS = Map.of("wait_taking", "待接单", "wait_admitting", "待进场", "delivering", "待送达",
            "wait_finishing", "待完工", "wait_leaving_confirm", "待离场", "wait_fees_confirm", "待确认费用", "finished", "已完工",
            "canceled", "已取消");
    static final Map<String, String> WORKLOAD = Map.of("1", "趟", "2", "天", "3", "月", "5", "天租", "6", "月租");
    static final Map<String, String> CAR_STATE = Map.of("draft", "0", "idle", "1", "busy", "1", "verify", "2", "not_verify", "3");

    static void register(AppServer s) {
        try (InputStream in = GenA.class.getResourceAsStream("seed-gena.json") != null
                ? GenA.class.getResourceAsStream("seed-gena.json") : new FileInputStream("stubs/server/seed-gena.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> s.db.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        user(s);
        order(s);
        car(s);
        driver(s);
        money(s);
        statement(s);
    }

    /** A path open to anyone. */
    static void o(AppServer s, String path, AppServer.Api api) {
        s.route(path, ENV, true, api);
    }

    /** A path for a signed-in caller (token as form field, query or header). */
    static void a(AppServer s, String path, AppServer.Api api) {
        s.route(path, ENV, true, r -> {
            me(r);
            return api.call(r);
        });
    }

    static JsonObject me(AppServer.Req r) {
        String t = r.s("token").isEmpty() ? String.valueOf(r.ex.getRequestHeaders().getFirst("token")) : r.s("token");
        JsonObject u = r.find("users", r.s.tokens.get(t));
        if (u == null) {
            throw new AppServer.Fail(AppServer.BAD_TOKEN, "登录已失效，请重新登录");
        }
        return u;
    }

    static AppServer.Fail no(String message) {
        return new AppServer.Fail(0, message);
    }

    static AppServer.Fail no(int code, String message) {
        return new AppServer.Fail(code, message);
    }

    static void user(AppServer s) {
        o(s, "ccapi/user/login", r -> {
            JsonObject u = GenB.byMobile(r, r.s("account"));
            if (u == null || r.s("password").isEmpty() || !r.s("password").equals(str(u, "password"))) {
                throw no("账号或密码错误");
            }
            return login(r, u);
        });
        o(s, "ccapi/user/mobilelogin", r -> {
            String mobile = r.s("mobile");
            r.checkCaptcha(mobile, r.s("captcha"));
            JsonObject u = GenB.byMobile(r, mobile);
            if (u == null) {
                u = r.add("users", obj("id", "u" + (r.table("users").size() + 1), "mobile", mobile, "password", "", "name", "",
                        "avatar", "", "companyId", "", "status", "0", "receiveOrder", "1", "isNewUser", "1"));
                for (String k : new String[]{"roles", "canParentCarCategory", "childCategory", "licenses"}) {
                    u.add(k, new JsonArray());
                }
            }
            return login(r, u);
        });
        o(s, "ccapi/sms/send", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1[3-9]\\d{9}")) {
                throw no("手机号不正确");
            }
            if (r.s("event").equals("changepwd") && GenB.byMobile(r, mobile) == null) {
                throw no("该手机号未注册");
            }
            String code = String.format("%04d", r.s.random.nextInt(10000));
            r.s.captchas.put(mobile, code);
            System.out.println("captcha for " + mobile + ": " + code);
            return NONE;
        });
        o(s, "ccapi/user/changepwd", r -> {
            JsonObject u = GenB.byMobile(r, r.s("mobile"));
            if (u == null) {
                throw no("该手机号未注册");
            }
            if (r.s("password").length() < 6 || !r.s("password").equals(r.s("confirm_password"))) {
                throw no("两次输入的密码不一致或少于6位");
            }
            r.checkCaptcha(r.s("mobile"), r.s("captcha"));
            u.addProperty("password", r.s("password"));
            return NONE;
        });
        for (String k : new String[]{"user", "privacy", "register"}) {
            o(s, "pubapi/statements/" + k, r -> settings(r).getAsJsonObject("policies").get(k));
        }
        o(s, "api/index/get_version", r -> settings(r).get("version"));
        a(s, "ccapi/user/userInfo", r -> userInfo(r, me(r), r.s("token")));
        a(s, "ccapi/user/logout", r -> {
            r.s.tokens.remove(r.s("token"));
            return NONE;
        });
        a(s, "ccapi/user/send_device", r -> {
            me(r).addProperty("deviceId", r.s("device_id"));
            return NONE;
        });
        a(s, "ccapi/user/setLogo", r -> {
            profile(r, me(r)).addProperty("logo", r.s("logo"));
            return NONE;
        });
        a(s, "ccapi/user/check_mobile", r -> {
            JsonObject u = me(r);
            if (!r.s("mobile").equals(str(u, "mobile"))) {
                throw no("请输入当前绑定的手机号");
            }
            r.checkCaptcha(r.s("mobile"), r.s("captcha"));
            u.addProperty("mobileChecked", true);
            return NONE;
        });
        a(s, "ccapi/user/change_mobile", r -> {
            JsonObject u = me(r);
            if (!str(u, "mobileChecked").equals("true")) {
                throw no("请先验证原手机号");
            }
            if (GenB.byMobile(r, r.s("mobile")) != null) {
                throw no("该手机号已被使用");
            }
            r.checkCaptcha(r.s("mobile"), r.s("captcha"));
            u.addProperty("mobile", r.s("mobile"));
            u.remove("mobileChecked");
            return r.s("mobile");
        });
        a(s, "ccapi/user/payPassword", r -> {
            JsonObject u = me(r), p = profile(r, u);
            String password = r.s("password");
            if (!password.matches("\\d{6}") || !password.equals(r.s("re_password"))) {
                throw no("交易密码为6位数字且两次输入一致");
            }
            if (r.s("type").equals("update")) {
                if (!r.s("old_password").equals(str(p, "pay_password"))) {
                    throw no(700204, "原交易密码错误");
                }
            } else {
                r.checkCaptcha(str(u, "mobile"), r.s("captcha"));
            }
            p.addProperty("pay_password", password);
            return NONE;
        });
        a(s, "ccapi/user/authentication", r -> {
            JsonObject p = profile(r, me(r));
            if (r.s("name").isEmpty() || !r.s("id_number").matches("\\d{17}[\\dXx]")) {
                throw no("请填写正确的姓名与身份证号");
            }
            if (r.s("type").equals("2") && r.s("company_name").isEmpty()) {
                throw no("请填写企业名称");
            }
            for (String k : new String[]{"type", "company_name", "logo", "id_card_front", "id_card_back", "business_license", "id_number"}) {
                p.addProperty(k, r.s(k));
            }
            p.addProperty("id_name", r.s("name"));
            p.addProperty("verification", 1);
            p.addProperty("verification_message", "");
            return null;
        });
        a(s, "ccapi/user/authentication_info", r -> {
            JsonObject p = profile(r, me(r)).deepCopy();
            p.remove("pay_password");
            return p;
        });
        a(s, "ccapi/index/weather", r -> {
            JsonObject v = new JsonObject();
            v.add("city", obj("name", r.s("cityname").isEmpty() ? "西安市" : r.s("cityname")));
            v.add("condition", settings(r).get("weather"));
            return v;
        });
        a(s, "ccapi/index/total", r -> {
            JsonObject v = obj("income", str(profile(r, me(r)), "total_income"));
            v.addProperty("order", mine(r, "gaOrders", o -> ACTIVE.contains(str(o, "status"))).size());
            return v;
        });
        a(s, "ccapi/index/broadcast", r -> r.table("gaBroadcast"));
        a(s, "ccapi/index/have_verified_car", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("have_verified_car", mine(r, "gaCars", c -> str(c, "status").equals("verified")).isEmpty() ? 0 : 1);
            return v;
        });
        a(s, "ccapi/message/getlist", r -> page(r, sorted(r.where("gaMessages", m -> str(m, "userId").equals(str(me(r), "id"))), "rec_id")));
        a(s, "ccapi/message/getUnreadCount", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("number", r.where("gaMessages", m -> str(m, "userId").equals(str(me(r), "id")) && str(m, "is_see").equals("0")).size());
            return v;
        });
        a(s, "ccapi/message/setMessageForRead", r -> {
            r.where("gaMessages", m -> str(m, "userId").equals(str(me(r), "id"))
                    && (r.s("rec_id").isEmpty() || str(m, "rec_id").equals(r.s("rec_id")))).forEach(m -> m.addProperty("is_see", 1));
            return NONE;
        });
        a(s, "ccapi/Invite/index", r -> {
            String link = "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/invite?code=" + no(r, me(r)) + "&type=";
            return obj("company", link + "company", "driver", link + "driver", "project", link + "project");
        });
    }

    static JsonObject login(AppServer.Req r, JsonObject u) {
        String token = UUID.randomUUID().toString();
        r.s.tokens.put(token, str(u, "id"));
        return userInfo(r, u, token);
    }

    static JsonObject userInfo(AppServer.Req r, JsonObject u, String token) {
        JsonObject p = profile(r, u), v = obj("token", token, "mobile", str(u, "mobile"),
                "company_name", str(p, "company_name"), "service_tel", str(settings(r), "service_tel"));
        v.addProperty("id", no(r, u));
        v.add("verification", p.get("verification"));
        return v;
    }

    /** The car-owner side of a user (created, unverified, on first use). */
    static JsonObject profile(AppServer.Req r, JsonObject u) {
        List<JsonObject> list = r.where("gaProfiles", p -> str(p, "userId").equals(str(u, "id")));
        if (!list.isEmpty()) {
            return list.get(0);
        }
        JsonObject p = obj("userId", str(u, "id"), "type", "", "company_name", "", "id_name", str(u, "name"), "id_number", "",
                "logo", "", "id_card_front", "", "id_card_back", "", "business_license", "", "verification_message", "",
                "money", "0.00", "total_income", "0.00", "platform_income", "0.00", "waiting_money", "0.00", "pay_password", "");
        p.addProperty("verification", 0);
        p.addProperty("signed", 0);
        r.table("gaProfiles").add(p);
        return p;
    }

    static JsonObject settings(AppServer.Req r) {
        return r.s.db.getAsJsonObject("gaSettings");
    }

    /** The records a caller's car company (or the caller alone) owns. */
    static String org(JsonObject u) {
        return str(u, "companyId").isEmpty() ? str(u, "id") : str(u, "companyId");
    }

    static List<JsonObject> mine(AppServer.Req r, String table, Predicate<JsonObject> test) {
        String org = org(me(r));
        return r.where(table, o -> str(o, "org").equals(org) && test.test(o));
    }

    static JsonObject mineOne(AppServer.Req r, String table, String key) {
        List<JsonObject> list = mine(r, table, o -> str(o, "id").equals(r.s(key)));
        if (list.isEmpty()) {
            throw no("数据不存在");
        }
        return list.get(0);
    }

    /** The numeric id the older app knows a user by: the place in the users table. */
    static int no(AppServer.Req r, JsonObject u) {
        JsonArray users = r.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) == u) {
                return i + 1;
            }
        }
        return 0;
    }

    static JsonObject user(AppServer.Req r, String no) {
        int n = r.i(no, 0);
        if (n < 1 || n > r.table("users").size()) {
            throw no("用户不存在");
        }
        return r.table("users").get(n - 1).getAsJsonObject();
    }

    static int next(AppServer.Req r, String table) {
        return r.where(table, o -> true).stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1;
    }

    static List<JsonObject> sorted(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> o.get(key).getAsInt()).reversed());
        return list;
    }

    /** One page (page from 1, per_page) in the shape of ResultListDataBean. */
    static JsonObject page(AppServer.Req r, List<JsonObject> all) {
        int size = Math.max(1, r.i("per_page", 10)), page = Math.max(1, r.i("page", 1));
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("per_page", size);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        o.add("data", data);
        return o;
    }

    static Set<String> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(x -> !x.isEmpty() && !x.equals("0")).collect(Collectors.toSet());
    }

    static String catName(AppServer.Req r, String id) {
        for (JsonObject c : r.where("gaCategories", c -> true)) {
            if (str(c, "id").equals(id)) {
                return str(c, "name");
            }
            for (JsonElement e : c.getAsJsonArray("child")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    return str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value.replace("+", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw no("请输入正确的金额");
        }
    }

    static JsonObject visibleOrder(AppServer.Req r) {
        JsonObject o = r.find("gaOrders", r.s("order_id"));
        if (o == null || !(str(o, "status").equals("wait_taking") || str(o, "org").equals(org(me(r))))) {
            throw no("订单不存在");
        }
        return o;
    }

    static JsonObject orderView(AppServer.Req r, JsonObject o) {
        JsonObject v = r.s.db.getAsJsonObject("gaOrderDefaults").deepCopy();
        o.entrySet().forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        v.add("order_main_id", o.get("id"));
        v.addProperty("status_text", STATUS.get(str(o, "status")));
        v.addProperty("workload_text", WORKLOAD.getOrDefault(str(o, "workload"), ""));
        v.addProperty("car_category_text", catName(r, str(o, "car_category_id")));
        v.addProperty("gongzhang", str(v, "contacts"));
        v.addProperty("gongzhang_phone", str(v, "contacts_phone"));
        return v;
    }

    /** The unfinished order a car works on, or null. */
    static JsonObject activeOrder(AppServer.Req r, JsonObject car) {
        String id = str(car, "id");
        List<JsonObject> list = r.where("gaOrders", o -> ACTIVE.contains(str(o, "status"))
                && (str(o, "car_id").equals(id) || GenB.strings(o.has("cars") ? o.getAsJsonArray("cars") : new JsonArray()).contains(id)));
        return list.isEmpty() ? null : list.get(0);
    }

    static String carStatus(AppServer.Req r, JsonObject c) {
        return !str(c, "status").equals("verified") ? str(c, "status") : activeOrder(r, c) == null ? "idle" : "busy";
    }

    static void order(AppServer s) {
        a(s, "ccapi/index/order_list", r -> page(r, r.where("gaOrders", o -> str(o, "status").equals("wait_taking"))
                .stream().map(o -> orderView(r, o)).collect(Collectors.toList())));
        a(s, "ccapi/order/myOrder", r -> page(r, sorted(mine(r, "gaOrders", o -> r.s("status").equals("all")
                || str(o, "status").equals(r.s("status")) || r.s("status").equals("running") && ACTIVE.contains(str(o, "status"))), "id").stream().map(o -> orderView(r, o)).collect(Collectors.toList())));
        a(s, "ccapi/order/detail", r -> orderView(r, visibleOrder(r)));
        a(s, "ccapi/order/accept", r -> {
            JsonObject u = me(r), o = visibleOrder(r);
            if (!str(o, "status").equals("wait_taking")) {
                throw no(800000, "订单已被其他车主接单");
            }
            if (profile(r, u).get("verification").getAsInt() != 2) {
                throw no(800104, "请先完成车主认证");
            }
            o.addProperty("org", org(u));
            if (str(o, "business_type").equals("2")) {
                Set<String> picked = ids(r.s("car_id"));
                if (picked.size() != o.get("require_car_num").getAsInt()) {
                    o.addProperty("org", "");
                    throw no(800104, "请选择" + str(o, "require_car_num") + "台设备");
                }
                JsonArray cars = new JsonArray();
                List<String> numbers = new ArrayList<>();
                for (String id : picked) {
                    JsonObject c = r.find("gaCars", id);
                    if (c == null || !str(c, "org").equals(org(u)) || !carStatus(r, c).equals("idle")
                            || !str(c, "car_category_id").equals(str(o, "car_category_id"))) {
                        o.addProperty("org", "");
                        throw no(800103, "设备不可用，请重新选择");
                    }
                    cars.add(id);
                    numbers.add(str(c, "car_number"));
                }
                o.add("cars", cars);
                o.addProperty("car_number", String.join(",", numbers));
                o.addProperty("status", "delivering");
            } else {
                o.addProperty("status", "wait_admitting");
                o.addProperty("car_id", "0");
                o.addProperty("countdown", 1800);
            }
            o.addProperty("accept_time", System.currentTimeMillis() / 1000);
            return null;
        });
        a(s, "ccapi/order/assignCar", r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id"), c = mineOne(r, "gaCars", "car_id");
            if (!str(o, "status").equals("wait_admitting") || !str(o, "car_id").matches("0?")) {
                throw no("该订单已分配车辆");
            }
            if (!carStatus(r, c).equals("idle") || c.getAsJsonArray("drivers").size() == 0) {
                throw no("该车辆不可分配");
            }
            JsonObject d = r.find("users", c.getAsJsonArray("drivers").get(0).getAsString());
            for (String[] kv : new String[][]{{"car_id", str(c, "id")}, {"car_number", str(c, "car_number")},
                    {"driver_id", String.valueOf(no(r, d))}, {"driver", str(d, "name")}, {"driver_phone", str(d, "mobile")}}) {
                o.addProperty(kv[0], kv[1]);
            }
            o.addProperty("countdown", 0);
            return null;
        });
        AppServer.Api cancel = r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id");
            if (!str(o, "status").equals("wait_admitting") && !str(o, "status").equals("delivering")) {
                throw no("当前订单状态不可取消");
            }
            o.addProperty("status", "canceled");
            return NONE;
        };
        a(s, "ccapi/order/cancel", cancel);
        a(s, "api/order/autoCancel", cancel);
        a(s, "ccapi/order/getRealTimePosition", r -> {
            JsonObject o = visibleOrder(r), c = r.find("gaCars", str(o, "car_id"));
            JsonObject v = obj("lat", str(c, "lat"), "lng", str(c, "lng"), "starting_lat_point", str(o, "starting_lat_point"),
                    "starting_lng_point", str(o, "starting_lng_point"), "finishing_lat_point", str(o, "finishing_lat_point"),
                    "finishing_lng_point", str(o, "finishing_lng_point"), "workload", str(o, "workload"));
            v.addProperty("duration", 0);
            v.addProperty("distance", 0);
            return v;
        });
        a(s, "ccapi/order/clockInfo", r -> {
            JsonObject o = orderView(r, mineOne(r, "gaOrders", "order_id"));
            JsonObject d = str(o, "driver_id").equals("0") ? new JsonObject() : r.table("users").get(o.get("driver_id").getAsInt() - 1).getAsJsonObject();
            return obj("avatar", str(d, "avatar"), "name", str(d, "name"), "car_number", str(o, "car_number"),
                    "car_category_text", str(o, "car_category_text"), "work_start_time", str(o, "work_start_time_text"),
                    "starting_point", str(o, "starting_point"), "finishing_point", str(o, "finishing_point"),
                    "workload", str(o, "workload_text"), "jinchang_img", "", "jinchang_two_img", "",
                    "jinchang_two_time", str(o, "daka_jinchang_two_time_text"));
        });
        a(s, "ccapi/order/device_list", r -> {
            JsonObject o = orderView(r, mineOne(r, "gaOrders", "order_id"));
            JsonArray list = new JsonArray();
            for (String id : GenB.strings(o.getAsJsonArray("cars"))) {
                JsonObject c = r.find("gaCars", id), d = obj("car_number", str(c, "car_number"), "status", str(o, "status"),
                        "status_text", str(o, "status_text"), "leave_time_text", "", "work_start_time_text", str(o, "work_start_time_text"));
                d.add("id", c.get("id"));
                d.add("work_start_time", o.get("work_start_time"));
                d.addProperty("leave_time", 0);
                // the device's leave, as the order's leave records hold it
                for (JsonObject log : objects(o.has("leave_logs") ? o.getAsJsonArray("leave_logs") : new JsonArray())) {
                    for (JsonObject left : objects(log.getAsJsonArray("list"))) {
                        if (str(left, "id").equals(id)) {
                            d.add("leave_time", left.get("leave_time"));
                            d.addProperty("leave_time_text", str(log, "leave_time_text"));
                        }
                    }
                }
                list.add(d);
            }
            o.add("list", list);
            return o;
        });
        a(s, "ccapi/order/device_leave_log", r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id");
            return o.has("leave_logs") ? o.get("leave_logs") : NONE;
        });
        a(s, "ccapi/order/device_leave_info", r -> {
            for (JsonObject o : mine(r, "gaOrders", o -> o.has("leave_logs"))) {
                for (JsonElement e : o.getAsJsonArray("leave_logs")) {
                    if (str(e.getAsJsonObject(), "id").equals(r.s("id"))) {
                        return e;
                    }
                }
            }
            throw no("离场记录不存在");
        });
        a(s, "ccapi/order/device_info", r -> {
            JsonObject c = mineOne(r, "gaCars", "id"), o = activeOrder(r, c);
            if (o == null) {
                throw no("该设备不在订单中");
            }
            JsonObject v = orderView(r, o);
            v.add("id", c.get("id"));
            v.addProperty("car_number", str(c, "car_number"));
            v.add("auto_settle_history", new JsonArray());
            return v;
        });
        a(s, "ccapi/increment/tuan_you/getOrderInfo", r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id");
            if (!o.has("fuel")) {
                throw no("暂无加油记录");
            }
            return o.get("fuel");
        });
        a(s, "ccapi/order/change_device", r -> {
            JsonObject old = mineOne(r, "gaCars", "id"), o = activeOrder(r, old), c = mineOne(r, "gaCars", "device_id");
            if (o == null || !carStatus(r, c).equals("idle") || !str(c, "car_category_id").equals(str(old, "car_category_id"))) {
                throw no("该设备不可更换");
            }
            JsonArray cars = o.getAsJsonArray("cars");
            cars.set(GenB.strings(cars).indexOf(str(old, "id")), c.get("id"));
            return null;
        });
        a(s, "ccapi/order/edit_device_price", r -> {
            JsonObject c = mineOne(r, "gaCars", "id"), o = activeOrder(r, c);
            if (o == null) {
                throw no("该设备不在订单中");
            }
            JsonObject t = obj("car_number", str(c, "car_number"));
            t.add("car_id", c.get("id"));
            t.addProperty("leave_time", r.s("leave_time").matches("\\d+") ? Long.parseLong(r.s("leave_time")) : 0);
            t.addProperty("price", amount(r.s("price")).toPlainString());
            if (!o.has("leave_time")) {
                o.add("leave_time", new JsonArray());
            }
            o.getAsJsonArray("leave_time").add(t);
            // the device's leave, to be confirmed, in the order's leave records
            long leave = t.get("leave_time").getAsLong(), start = o.get("work_start_time").getAsLong();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            JsonObject log = obj("title", str(c, "car_number") + " 离场", "status_text", "待确认",
                    "leave_time_text", leave > 0 ? format.format(new Date(leave * 1000)) : "", "order_no", str(o, "order_no"),
                    "car_category_text", catName(r, str(o, "car_category_id")), "work_start_time_text", str(o, "work_start_time_text"),
                    "reason", "", "leave_contacts", str(o, "finishing_contacts"), "leave_contacts_phone", str(o, "finishing_contacts_phone"),
                    "total_amount", str(t, "price")), device = obj("car_number", str(c, "car_number"), "amount", str(t, "price"));
            log.addProperty("id", r.where("gaOrders", x -> x.has("leave_logs")).stream().mapToInt(x -> x.getAsJsonArray("leave_logs").size()).sum() + 1);
            log.addProperty("status", 0);
            log.addProperty("leave_time", leave);
            device.add("id", c.get("id"));
            device.addProperty("work_days", leave > start ? (leave - start) / 86400 : 0);
            log.add("list", new JsonArray());
            log.getAsJsonArray("list").add(device);
            if (!o.has("leave_logs")) {
                o.add("leave_logs", new JsonArray());
            }
            o.getAsJsonArray("leave_logs").add(log);
            return null;
        });
        a(s, "ccapi/order/check_device", r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id");
            if (!str(o, "status").equals("delivering")) {
                throw no("当前订单不可提交送达照片");
            }
            JsonObject check = obj("order_no", str(o, "order_no"), "reject_reason", "");
            check.add("id", o.get("id"));
            check.add("images", images(r));
            check.addProperty("status", 0);
            r.table("gaChecks").add(check);
            o.addProperty("status", "wait_admitting");
            o.addProperty("check", 1);
            return null;
        });
        a(s, "ccapi/order/edit_check_device", r -> {
            JsonObject check = check(r);
            check.add("images", images(r));
            check.addProperty("status", 0);
            check.addProperty("reject_reason", "");
            return null;
        });
        a(s, "ccapi/order/check_device_info", r -> {
            JsonObject check = check(r), v = orderView(r, r.find("gaOrders", str(check, "id")));
            check.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            JsonArray urls = new JsonArray();
            check.getAsJsonArray("images").forEach(e -> urls.add(r.url(e.getAsString())));
            v.add("images", urls);
            return v;
        });
        a(s, "ccapi/order/cancel_check_device", r -> {
            JsonObject check = check(r), o = r.find("gaOrders", str(check, "id"));
            r.remove("gaChecks", check);
            o.addProperty("status", "delivering");
            o.addProperty("check", 0);
            return null;
        });
        a(s, "ccapi/appeal/typeList", r -> r.table("gaAppealTypes"));
        a(s, "ccapi/appeal/add", r -> {
            JsonObject o = mineOne(r, "gaOrders", "order_id");
            if (o.has("appeal_id") && o.get("appeal_id").getAsInt() != 0) {
                throw no("该订单已有申诉");
            }
            if (r.s("content").isEmpty()) {
                throw no("请填写申诉内容");
            }
            JsonObject type = r.get("gaAppealTypes", r.s("type"));
            o.add("appeal_id", o.get("id"));
            for (String[] kv : new String[][]{{"appeal_content", r.s("content")}, {"appeal_type", r.s("type")},
                    {"appeal_type_text", str(type, "name")}, {"appeal_status", "0"}, {"appeal_appeal_status_text", "处理中"},
                    {"appeal_task_status", "0"},
                    {"appeal_createtime", r.now()}}) {
                o.addProperty(kv[0], kv[1]);
            }
            return null;
        });
    }

    /** The arrival check of a device order (its id is the order's). */
    static JsonObject check(AppServer.Req r) {
        mineOne(r, "gaOrders", "order_id");
        return r.get("gaChecks", r.s("order_id"));
    }

    /** The object names of an image_list ([{"image": name}]) that the image host holds. */
    static JsonArray images(AppServer.Req r) {
        JsonArray names = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.s("image_list").isEmpty() ? "[]" : r.s("image_list")).getAsJsonArray()) {
            String name = str(e.getAsJsonObject(), "image").replaceFirst("^.*?/file/", "");
            if (!r.s.files.containsKey(name)) {
                throw no("图片未上传：" + name);
            }
            names.add(name);
        }
        if (names.size() == 0) {
            throw no("请上传图片");
        }
        return names;
    }

    static JsonObject carView(AppServer.Req r, JsonObject c) {
        JsonObject o = activeOrder(r, c);
        List<String> names = new ArrayList<>();
        c.getAsJsonArray("drivers").forEach(d -> names.add(str(r.find("users", d.getAsString()), "name")));
        JsonObject v = obj("car_number", str(c, "car_number"), "car_category", catName(r, str(c, "car_category_id")),
                "status", carStatus(r, c), "car_side", str(c.getAsJsonObject("images"), "car_side"),
                "project_name", str(o, "project_name"), "work_address", str(o, "finishing_point"), "driver", String.join("、", names));
        for (String k : new String[]{"id", "business_type", "car_category_id"}) {
            v.add(k, c.get(k));
        }
        v.addProperty("is_bind", names.isEmpty() ? 0 : 1);
        return v;
    }

    static void car(AppServer s) {
        a(s, "ccapi/car/car_list", r -> {
            String type = r.s("type"), driver = r.i("driver_id", 0) > 0 ? str(user(r, "driver_id"), "id") : "";
            Set<String> cats = ids(r.s("car_category_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(r, "gaCars", c -> (r.i("business_type", 0) == 0 || r.s("business_type").equals(str(c, "business_type")))
                    && (cats.isEmpty() || cats.contains(str(c, "car_category_id"))))) {
                JsonObject v = carView(r, c);
                if (type.equals("bind")) {
                    v.addProperty("is_bind", GenB.strings(c.getAsJsonArray("drivers")).contains(driver) ? 1 : 0);
                }
                if (!CAR_STATE.containsKey(type) || str(v, "status").equals(type)) {
                    list.add(v);
                }
            }
            return r.p.containsKey("page") ? page(r, list).get("data") : list;
        });
        a(s, "ccapi/car/select_list", r -> {
            JsonObject v = new JsonObject();
            for (String k : new String[]{"all", "busy", "idle"}) {
                JsonArray types = new JsonArray();
                mine(r, "gaCars", c -> k.equals("all") || carStatus(r, c).equals(k)).stream().map(c -> str(c, "business_type"))
                        .distinct().forEach(t -> types.add(obj("business_type", t)));
                v.add(k, types);
            }
            return v;
        });
        a(s, "ccapi/car/car_category", r -> r.where("gaCategories", c -> r.s("business_type").isEmpty()
                || str(c, "business_type").equals(r.s("business_type"))));
        a(s, "ccapi/car/add_car_type", r -> r.table("gaTypes"));
        a(s, "ccapi/car/get_need_license", r -> {
            int type = business(r, r.s("car_category_id"));
            JsonObject v = new JsonObject(), image = obj("car_front", "", "car_side", "");
            image.addProperty("first_submit", 1);
            v.add("car_image", image);
            v.addProperty("insurance", type == 1 ? 1 : 0);
            v.add("car", r.s.db.getAsJsonObject("gaLicenses").get(String.valueOf(type)));
            return v;
        });
        a(s, "ccapi/car/add_car", r -> {
            JsonObject c = obj("org", org(me(r)), "reject_message", "", "policy_validity", "");
            c.addProperty("id", next(r, "gaCars"));
            c.addProperty("business_type", 1);
            c.add("drivers", new JsonArray());
            c.add("images", new JsonObject());
            editCar(r, c);
            return r.add("gaCars", c).get("id");
        });
        a(s, "ccapi/car/edit_car", r -> {
            JsonObject c = mineOne(r, "gaCars", "id");
            if (carStatus(r, c).equals("busy")) {
                throw no("车辆工作中，不能修改");
            }
            editCar(r, c);
            return null;
        });
        a(s, "ccapi/car/add_device", r -> {
            JsonArray list = JsonParser.parseString(r.s("car_list").isEmpty() ? "[]" : r.s("car_list")).getAsJsonArray();
            if (list.size() == 0 || business(r, r.s("car_category_id")) != 2) {
                throw no("请选择设备类型并添加设备");
            }
            for (JsonElement e : list) {
                JsonObject d = e.getAsJsonObject(), c = obj("org", org(me(r)), "car_number", str(d, "car_number"),
                        "status", "verify", "reject_message", "", "policy_validity", "");
                number(r, c, str(d, "car_number"));
                c.addProperty("id", next(r, "gaCars"));
                c.addProperty("business_type", 2);
                c.addProperty("car_category_id", r.i("car_category_id", 0));
                c.add("drivers", new JsonArray());
                JsonObject images = obj("car_front", r.s("car_front"), "car_side", r.s("car_side"));
                if (d.has("image_list")) {
                    d.getAsJsonArray("image_list").forEach(i -> images.addProperty(str(i.getAsJsonObject(), "key"), str(i.getAsJsonObject(), "value")));
                }
                c.add("images", images);
                r.add("gaCars", c);
            }
            return null;
        });
        a(s, "ccapi/car/car_info", r -> {
            JsonObject c = mineOne(r, "gaCars", "id"), images = c.getAsJsonObject("images"), v = carView(r, c);
            v.addProperty("status", CAR_STATE.get(str(v, "status")));
            v.addProperty("reject_message", str(c, "reject_message"));
            v.addProperty("policy_validity", str(c, "policy_validity"));
            v.addProperty("first_submit", 0);
            JsonArray licenses = new JsonArray(), insurance = new JsonArray(), pictures = new JsonArray(), drivers = new JsonArray();
            for (JsonElement k : r.s.db.getAsJsonObject("gaLicenses").getAsJsonArray(str(c, "business_type"))) {
                String key = k.getAsString();
                v.addProperty(key, str(images, key));
                (key.endsWith("insurance") ? insurance : licenses).add(obj("key", key, "value", str(images, key)));
            }
            for (String key : new String[]{"car_front", "car_side"}) {
                v.addProperty(key, str(images, key));
                if (!str(images, key).isEmpty()) {
                    pictures.add(obj("key", key, "value", str(images, key)));
                }
            }
            c.getAsJsonArray("drivers").forEach(d -> drivers.add(obj("driver_name", str(r.find("users", d.getAsString()), "name"),
                    "driver_avatar", str(r.find("users", d.getAsString()), "avatar"))));
            v.add("car_license", licenses);
            v.add("insurance", insurance);
            v.add("car_pic_list", pictures);
            v.add("driver_list", drivers);
            return v;
        });
        a(s, "ccapi/car/delete_car", r -> {
            JsonObject c = mineOne(r, "gaCars", "id");
            if (carStatus(r, c).equals("busy")) {
                throw no("车辆工作中，不能删除");
            }
            r.remove("gaCars", c);
            return null;
        });
        a(s, "ccapi/car/bind_driver", r -> {
            JsonObject c = mineOne(r, "gaCars", "car_id");
            JsonArray drivers = new JsonArray();
            for (String n : ids(r.s("driver"))) {
                drivers.add(str(myDriver(r, n), "id"));
            }
            c.add("drivers", drivers);
            return null;
        });
    }

    static int business(AppServer.Req r, String categoryId) {
        for (JsonObject c : r.where("gaCategories", c -> true)) {
            boolean mine = str(c, "id").equals(categoryId);
            for (JsonElement e : c.getAsJsonArray("child")) {
                mine |= str(e.getAsJsonObject(), "id").equals(categoryId);
            }
            if (mine) {
                return c.get("business_type").getAsInt();
            }
        }
        throw no("请选择车型");
    }

    static void number(AppServer.Req r, JsonObject c, String number) {
        if (number.isEmpty() || !r.where("gaCars", o -> o != c && str(o, "car_number").equals(number)).isEmpty()) {
            throw no(number.isEmpty() ? "请填写车牌号" : "该车牌号已登记");
        }
        c.addProperty("car_number", number);
    }

    static void editCar(AppServer.Req r, JsonObject c) {
        if (business(r, r.s("car_category_id")) != 1) {
            throw no("请选择车辆类型");
        }
        number(r, c, r.s("car_number"));
        c.addProperty("car_category_id", r.i("car_category_id", 0));
        JsonObject images = c.getAsJsonObject("images");
        for (String k : new String[]{"driving_license_front", "driving_license_side", "pass_license", "env_license", "report",
                "compulsory_insurance", "commercial_insurance", "car_front", "car_side", "road_license_front", "road_license_side", "nameplate"}) {
            if (!r.s(k).isEmpty()) {
                images.addProperty(k, r.s(k));
            }
        }
        if (!r.s("policy_validity").isEmpty()) {
            c.addProperty("policy_validity", r.s("policy_validity"));
        }
        c.addProperty("status", r.i("verify", 0) == 1 ? "verify" : "draft");
        c.addProperty("reject_message", "");
    }

    /** A driver (by the older app's numeric id) of the caller's company. */
    static JsonObject myDriver(AppServer.Req r, String no) {
        int n = Integer.parseInt(no);
        JsonObject u = n < 1 || n > r.table("users").size() ? null : r.table("users").get(n - 1).getAsJsonObject();
        if (u == null || !str(u, "companyId").equals(org(me(r))) || !AppServer.has(u, "roles", "2")) {
            throw no("司机不存在");
        }
        return u;
    }

    static JsonObject driverView(AppServer.Req r, JsonObject u) {
        List<String> cats = new ArrayList<>(), childNames = new ArrayList<>(), childIds = new ArrayList<>(), cars = new ArrayList<>();
        u.getAsJsonArray("canParentCarCategory").forEach(c -> cats.add(str(c.getAsJsonObject(), "name")));
        for (JsonElement c : u.getAsJsonArray("childCategory")) {
            c.getAsJsonObject().getAsJsonArray("childrenName").forEach(n -> childNames.add(str(c.getAsJsonObject(), "parentName")
                    + "-" + str(n.getAsJsonObject(), "name")));
        }
        for (JsonObject c : r.where("gaCategories", c -> true)) {
            c.getAsJsonArray("child").forEach(e -> {
                if (childNames.contains(str(c, "name") + "-" + str(e.getAsJsonObject(), "name"))) {
                    childIds.add(str(e.getAsJsonObject(), "id"));
                }
            });
        }
        mine(r, "gaCars", c -> GenB.strings(c.getAsJsonArray("drivers")).contains(str(u, "id"))).forEach(c -> cars.add(str(c, "car_number")));
        JsonObject idCard = u.has("idCardInfos") ? u.getAsJsonObject("idCardInfos") : new JsonObject();
        JsonObject v = obj("id_name", str(u, "name"), "id_number", str(idCard, "ownerIdCard"), "mobile", str(u, "mobile"),
                "avatar", str(u, "avatar"), "car_category", String.join("、", cats), "license_img", "",
                "can_child_car_category_id", String.join(",", childIds), "can_child_car_category_text", String.join(",", childNames));
        v.addProperty("id", no(r, u));
        v.addProperty("can_accept_order", str(u, "receiveOrder").equals("1") ? 1 : 0);
        v.addProperty("can_accept_refuelling", str(u, "gaRefuel").equals("1") ? 1 : 0);
        v.addProperty("is_add", str(u, "companyId").equals(org(me(r))) && AppServer.has(u, "roles", "2") ? 1 : 0);
        v.addProperty("car_category_id", childIds.isEmpty() ? 0 : Integer.parseInt(childIds.get(0)));
        JsonArray license = new JsonArray(), carList = new JsonArray();
        u.getAsJsonArray("licenses").forEach(l -> l.getAsJsonObject().getAsJsonArray("images")
                .forEach(i -> {
                    if (!str(i.getAsJsonObject(), "fileId").isEmpty()) {
                        license.add(r.url(str(i.getAsJsonObject(), "fileId")));
                    }
                }));
        cars.forEach(carList::add);
        v.add("driver_license", license);
        v.add("car_list", carList);
        return v;
    }

    static void driver(AppServer s) {
        a(s, "ccapi/driver/driver_list", r -> r.where("users", u -> str(u, "companyId").equals(org(me(r))) && AppServer.has(u, "roles", "2"))
                .stream().map(u -> driverView(r, u)).collect(Collectors.toList()));
        a(s, "ccapi/driver/select_driver", r -> {
            JsonObject u = GenB.byMobile(r, r.s("phone"));
            if (u == null) {
                throw no("该手机号尚未注册司机");
            }
            return driverView(r, u);
        });
        a(s, "ccapi/driver/driver_detail", r -> driverView(r, user(r, "driver_id")));
        a(s, "ccapi/driver/add_driver", r -> {
            JsonObject u = user(r, "driver_id");
            if (!str(u, "companyId").isEmpty() && !str(u, "companyId").equals(org(me(r)))) {
                throw no("该司机已加入其他车企");
            }
            u.addProperty("companyId", org(me(r)));
            if (!AppServer.has(u, "roles", "2")) {
                u.getAsJsonArray("roles").add("2");
            }
            return null;
        });
        a(s, "ccapi/driver/delete_driver", r -> {
            JsonObject u = myDriver(r, r.s("driver_id"));
            mine(r, "gaCars", c -> true).forEach(c -> c.getAsJsonArray("drivers").remove(u.get("id")));
            u.addProperty("companyId", "");
            return null;
        });
        a(s, "ccapi/driver/accept_order_auth", r -> {
            myDriver(r, r.s("driver_id")).addProperty("receiveOrder", r.s("status"));
            return null;
        });
        a(s, "ccapi/driver/accept_auth", r -> {
            myDriver(r, r.s("driver_id")).addProperty("gaRefuel", r.s("status"));
            return null;
        });
        a(s, "ccapi/driver/bind_car", r -> {
            JsonObject u = myDriver(r, r.s("driver_id"));
            Set<String> cars = ids(r.s("car"));
            if (cars.isEmpty()) {
                throw no("请选择车辆");
            }
            for (String id : cars) {
                JsonArray drivers = mineOne(r, "gaCars", "car").getAsJsonArray("drivers");
                if (!GenB.strings(drivers).contains(str(u, "id"))) {
                    drivers.add(str(u, "id"));
                }
            }
            return null;
        });
    }

    static JsonObject card(AppServer.Req r) {
        List<JsonObject> cards = r.where("gaBankCards", c -> str(c, "userId").equals(str(me(r), "id")));
        return cards.isEmpty() ? null : cards.get(0);
    }

    static void money(AppServer s) {
        a(s, "ccapi/user_money/index", r -> {
            JsonObject p = profile(r, me(r)), v = new JsonObject();
            for (String k : new String[]{"money", "total_income", "platform_income", "waiting_money"}) {
                v.add(k, p.get(k));
            }
            String month = r.now().substring(0, 7);
            BigDecimal sum = r.where("gaMoneyLog", l -> str(l, "userId").equals(str(me(r), "id")) && str(l, "money_log_type").equals("2")
                    && str(l, "createtime").startsWith(month)).stream().map(l -> amount(str(l, "money")).negate()).reduce(BigDecimal.ZERO, BigDecimal::add);
            v.addProperty("current_total", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            v.add("withdrawal_rule", settings(r).get("withdrawal_rule"));
            v.add("tixian_charge_money", settings(r).get("tax_free"));
            v.add("tip", settings(r).get("tip"));
            return v;
        });
        a(s, "ccapi/user_money/moneyList", r -> page(r, sorted(r.where("gaMoneyLog", l -> str(l, "userId").equals(str(me(r), "id"))), "id")));
        a(s, "ccapi/user_money/checkWithdraw", r -> {
            checkWithdraw(r);
            return null;
        });
        a(s, "ccapi/user_money/getSignUrl", r -> {
            JsonObject p = profile(r, me(r));
            p.addProperty("sign_code", UUID.randomUUID().toString());
            return obj("url", "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/sign?code=" + str(p, "sign_code"));
        });
        // the e-sign page the sign URL opens: the user signs with the name of the identity check and agrees
        s.route("sign", AppServer.PAGE, true, r -> {
            List<JsonObject> list = r.where("gaProfiles", p -> !r.s("code").isEmpty() && str(p, "sign_code").equals(r.s("code")));
            if (list.isEmpty()) {
                return SIGN_PAGE.replace("{form}", "<p>签约链接已失效，请返回重新发起签约。</p>");
            }
            boolean post = r.ex.getRequestMethod().equals("POST");
            if (post && r.s("agree").equals("1") && r.s("name").equals(str(list.get(0), "id_name"))) {
                list.get(0).addProperty("signed", 1);
                list.get(0).remove("sign_code");
                return SIGN_PAGE.replace("{form}", "<p>签约完成，请返回提现。</p>");
            }
            return SIGN_PAGE.replace("{form}", (post ? "<p style=\"color:red\">请填写实名认证的姓名并同意协议</p>" : "")
                    + "<form method=\"post\" action=\"sign\"><input type=\"hidden\" name=\"code\" value=\"" + r.s("code") + "\">"
                    + "<p>签约人：<input name=\"name\" placeholder=\"实名认证的姓名\"></p>"
                    + "<p><label><input type=\"checkbox\" name=\"agree\" value=\"1\">我已阅读并同意《提现服务协议》</label></p>"
                    + "<p><button type=\"submit\">确认签约</button></p></form>");
        });
        a(s, "ccapi/user_money/calcMoney", r -> {
            BigDecimal money = withdrawable(r), fee = money.multiply(new BigDecimal(str(settings(r), "fee_rate"))).setScale(2, RoundingMode.HALF_UP);
            return obj("message", "手续费" + fee.toPlainString() + "元", "handingfee", fee.toPlainString(),
                    "received_amount", money.subtract(fee).toPlainString());
        });
        a(s, "ccapi/user_money/withdraw", r -> {
            JsonObject p = profile(r, me(r));
            checkWithdraw(r);
            if (str(p, "pay_password").isEmpty()) {
                throw no("请先设置交易密码");
            }
            if (!r.s("paypwd").equals(str(p, "pay_password"))) {
                throw no(700204, "交易密码错误");
            }
            BigDecimal money = withdrawable(r), fee = money.multiply(new BigDecimal(str(settings(r), "fee_rate"))).setScale(2, RoundingMode.HALF_UP);
            p.addProperty("money", amount(str(p, "money")).subtract(money).toPlainString());
            JsonObject log = obj("userId", str(me(r), "id"), "createtime", r.now().substring(0, 16), "money", "-" + money.toPlainString(),
                    "log_body", "提现到" + str(card(r), "bank"), "order_no", "", "withdraw_no", "TX" + System.currentTimeMillis(),
                    "withdraw_times", "1", "handingfee", fee.toPlainString());
            log.addProperty("id", next(r, "gaMoneyLog"));
            log.addProperty("money_log_type", 2);
            r.table("gaMoneyLog").add(log);
            return null;
        });
        a(s, "ccapi/bank_card/index", r -> {
            if (card(r) == null) {
                throw no("暂未绑定银行卡");
            }
            return card(r);
        });
        a(s, "ccapi/bank_card/add", r -> {
            JsonObject u = me(r);
            if (card(r) != null) {
                throw no("已绑定银行卡，请先解绑");
            }
            if (!r.s("card_no").matches("\\d{12,19}") || r.s("account_bank").isEmpty()) {
                throw no("请填写正确的银行卡号与开户行");
            }
            r.checkCaptcha(str(u, "mobile"), r.s("captcha"));
            JsonObject c = obj("userId", str(u, "id"), "bank", r.s("account_bank"), "logo", "", "card_no", r.s("card_no"), "card_type", "储蓄卡");
            c.addProperty("id", next(r, "gaBankCards"));
            r.table("gaBankCards").add(c);
            return NONE;
        });
        a(s, "ccapi/bank_card/delete", r -> {
            JsonObject c = card(r);
            if (c == null || !str(c, "id").equals(r.s("id"))) {
                throw no("银行卡不存在");
            }
            r.remove("gaBankCards", c);
            return null;
        });
    }

    static void checkWithdraw(AppServer.Req r) {
        if (card(r) == null) {
            throw no(700203, "请先绑定银行卡");
        }
        if (profile(r, me(r)).get("signed").getAsInt() != 1) {
            throw no(1111, "提现前请先完成电子签约");
        }
    }

    static BigDecimal withdrawable(AppServer.Req r) {
        BigDecimal money = amount(r.s("money"));
        if (money.signum() <= 0) {
            throw no("请输入正确的金额");
        }
        if (money.compareTo(amount(str(profile(r, me(r)), "money"))) > 0) {
            throw no("可提现余额不足");
        }
        return money;
    }

    static List<JsonObject> settles(AppServer.Req r) {
        return mine(r, "gaOrderSettles", o -> (r.i("project_id", 0) == 0 || r.s("project_id").equals(str(o, "project_id")))
                && (r.i("payer_id", 0) == 0 || r.s("payer_id").equals(str(o, "payer_id")))
                && (r.i("car_id", 0) == 0 || r.s("car_id").equals(str(o, "car_id")))
                && (r.s("start_date").isEmpty() || str(o, "settle_time").compareTo(r.s("start_date")) >= 0)
                && (r.s("end_date").isEmpty() || str(o, "settle_time").compareTo(r.s("end_date")) <= 0));
    }

    static JsonObject statementOf(AppServer.Req r) {
        return mineOne(r, "gaSettles", "id");
    }

    static String html(List<JsonObject> settles) {
        StringBuilder html = new StringBuilder("<html><body><table><tr><th>日期</th><th>车辆</th><th>数量</th><th>金额</th></tr>");
        settles.forEach(o -> html.append("<tr><td>").append(str(o, "settle_time")).append("</td><td>").append(str(o, "car_number"))
                .append("</td><td>").append(str(o, "quantity")).append(str(o, "work_unit")).append("</td><td>")
                .append(str(o, "amount")).append("</td></tr>"));
        return html.append("</table></body></html>").toString();
    }

    /** Writes a statement's orders as a page and a sheet, stored for preview and mail, and lists both files. */
    static JsonArray statementFiles(AppServer.Req r, JsonObject statement) {
        r.p.put("project_id", str(statement, "project_id"));
        r.p.put("start_date", str(statement, "period_start_time_text"));
        r.p.put("end_date", str(statement, "period_end_time_text"));
        List<JsonObject> list = settles(r);
        String name = "statement-" + str(statement, "id") + "-" + UUID.randomUUID().toString().substring(0, 8);
        r.s.files.put(name + ".html", html(list).getBytes(StandardCharsets.UTF_8));
        r.s.files.put(name + ".csv", csv(list).getBytes(StandardCharsets.UTF_8));
        JsonArray files = new JsonArray();
        files.add(obj("file_name", name + ".html", "time", r.now(), "type", "PDF"));
        files.add(obj("file_name", name + ".csv", "time", r.now(), "type", "Excel"));
        return files;
    }

    static String csv(List<JsonObject> list) {
        StringBuilder csv = new StringBuilder("日期,项目,车辆,数量,金额\n");
        list.forEach(o -> csv.append(String.join(",", str(o, "settle_time"), str(o, "project_name"), str(o, "car_number"),
                str(o, "quantity") + str(o, "work_unit"), str(o, "amount"))).append('\n'));
        return csv.toString();
    }

    static void statement(AppServer s) {
        a(s, "ccapi/project/project_list", r -> page(r, mine(r, "gaProjects", p -> true)));
        a(s, "ccapi/project/get_settle_period", r -> mineOne(r, "gaProjects", "project_id"));
        a(s, "ccapi/project_settle/index", r -> page(r, sorted(mine(r, "gaSettles", o -> (r.i("project_id", 0) == 0 || r.s("project_id").equals(str(o, "project_id")))
                && (r.i("business_type", 0) == 0 || r.s("business_type").equals(str(o, "business_type")))
                && (r.s("check_status").isEmpty() || r.s("check_status").equals(str(o, "check_status")))), "id")));
        a(s, "ccapi/project_settle/get_settle_info", r -> statementOf(r));
        a(s, "ccapi/project_settle/del_settle", r -> {
            JsonObject o = statementOf(r);
            if (o.get("check_status").getAsInt() != 0) {
                throw no("已提交的对账单不能删除");
            }
            r.remove("gaSettles", o);
            return o;
        });
        a(s, "ccapi/project_settle/send_settle", r -> {
            JsonObject o = statementOf(r);
            if (r.i("check_status", 0) == 1) {
                o.addProperty("check_status", 1);
                o.addProperty("check_status_text", "待审核");
            }
            return statementFiles(r, o);
        });
        a(s, "ccapi/project_settle/periodic_settle", r -> {
            JsonObject p = mineOne(r, "gaProjects", "project_id");
            if (!r.s("start_date").matches("\\d{4}-\\d{2}-\\d{2}") || r.s("end_date").compareTo(r.s("start_date")) < 0) {
                throw no("请选择正确的账期");
            }
            JsonObject o = obj("org", str(p, "org"), "project_name", str(p, "name"), "payer_name", str(p, "payer_name"),
                    "check_status_text", r.i("check_status", 0) == 0 ? "待提交" : "待审核", "period_start_time_text", r.s("start_date"),
                    "period_end_time_text", r.s("end_date"), "reject_reason", "", "create_time_text", r.now(),
                    "ticket_time_text", "", "collect_time_text", "", "check_time_text", "");
            for (String k : new String[]{"id", "project_id", "payer_id", "business_type", "check_status", "period_start_time",
                    "period_end_time", "ticket_time", "collect_time", "check_time"}) {
                o.addProperty(k, 0);
            }
            o.addProperty("id", next(r, "gaSettles"));
            o.add("project_id", p.get("id"));
            o.add("payer_id", p.get("payer_id"));
            o.addProperty("business_type", 1);
            o.addProperty("check_status", r.i("check_status", 0));
            r.table("gaSettles").add(o);
            return statementFiles(r, o);
        });
        a(s, "ccapi/project_settle/pdfview", r -> {
            if (!r.s("id").isEmpty()) {
                JsonObject o = statementOf(r);
                r.p.put("project_id", str(o, "project_id"));
                r.p.put("start_date", str(o, "period_start_time_text"));
                r.p.put("end_date", str(o, "period_end_time_text"));
            }
            return obj("html", html(settles(r)));
        });
        a(s, "ccapi/project_settle/viewFile", r -> {
            if (!r.s.files.containsKey(r.s("file_name"))) {
                throw no("文件不存在");
            }
            return obj("name", r.s("file_name"), "address", r.url(r.s("file_name")));
        });
        a(s, "ccapi/project_settle/mailFiles", r -> {
            if (!r.s("mail_to").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw no("请输入正确的邮箱");
            }
            Set<String> files = new HashSet<>(Arrays.asList(r.s("file_names").split(",")));
            if (!r.s.files.keySet().containsAll(files)) {
                throw no("文件不存在");
            }
            if (!r.s.db.has("gaMails")) {
                r.s.db.add("gaMails", new JsonArray());
            }
            r.table("gaMails").add(obj("to", r.s("mail_to"), "files", r.s("file_names"), "time", r.now()));
            return NONE;
        });
        a(s, "ccapi/order_settle/index", r -> {
            List<JsonObject> list = settles(r);
            if (r.i("export", 0) == 1) {
                String name = "statement-" + UUID.randomUUID().toString().substring(0, 8) + ".csv";
                r.s.files.put(name, csv(list).getBytes(StandardCharsets.UTF_8));
                return obj("file_name", name, "time", r.now(), "type", "csv");
            }
            JsonObject page = page(r, list);
            page.addProperty("count_amount", list.stream().map(o -> amount(str(o, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            return page;
        });
        a(s, "ccapi/order_settle/details", r -> mineOne(r, "gaOrderSettles", "id"));
        a(s, "ccapi/order_settle/get_filter", r -> {
            JsonArray list = new JsonArray();
            Set<String> seen = new HashSet<>();
            String[] keys = r.i("type", 1) == 1 ? new String[]{"project_id", "project_name"} : r.i("type", 1) == 2
                    ? new String[]{"payer_id", "payer_name", "payer_type"} : new String[]{"car_id", "car_number"};
            for (JsonObject o : mine(r, "gaOrderSettles", o -> true)) {
                if (seen.add(str(o, keys[0]))) {
                    JsonObject v = new JsonObject();
                    Arrays.stream(keys).forEach(k -> v.add(k, o.get(k)));
                    v.addProperty("isSelect", 0);
                    list.add(v);
                }
            }
            return list;
        });
    }
}
