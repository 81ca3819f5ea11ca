// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of VIP cards, orders (always left unpaid) and equities.
package backend;

import backend.Backend.Fail;
import backend.Backend.User;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** VIP cards (data.json "vipCards"), card orders and the free equity quotas (data.json "equityQuotas") of the
 * replacement backend (Backend). Payment is a billing service and is not rebuilt: an order stays unpaid and its
 * state answers unpaid; only tests mark one paid, through {@link #markPaid(String)}. */
public final class VipApi {

    /** A card order; status 0 = unpaid, 1 = paid. */
    public static class Order {
        public String orderId, orderNo, userCode, cardCode, payType, orderFrom, imeiMD5, createTime, paidTime;
        public BigDecimal price, deduction, payable;
        public int pointsUsed, status;
    }

    private static final Map<Backend, VipApi> BY_SERVER = new WeakHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern(Backend.DATE_TIME);

    private final Backend b;
    private final PointsApi points;
    /** Oldest first. */
    public final List<Order> orders = new ArrayList<>();
    /** Used equities: userCode + ":" + type -> count. */
    private final Map<String, Integer> used = new HashMap<>();

    private VipApi(Backend b, PointsApi points) {
        this.b = b;
        this.points = points;
    }

    /** The VIP area of a running server (for tests). */
    public static VipApi of(Backend b) {
        return BY_SERVER.get(b);
    }

    static void register(Backend b, PointsApi points) {
        VipApi a = new VipApi(b, points);
        BY_SERVER.put(b, a);
        b.getPublic("frameCard/card/view", r -> a.card(r.param("id", "cardCode")));
        b.get("frameCard/cardOrder/save", r -> {
            User u = r.user();
            JsonObject card = a.card(r.param("cardCode"));
            Order o = new Order();
            o.orderId = Backend.newCode();
            o.orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%06d", (int) (Math.random() * 1000000));
            o.userCode = u.userCode;
            o.cardCode = card.get("cardCode").getAsString();
            o.price = card.get("cardPrice").getAsBigDecimal();
            o.payType = r.param("payType");
            o.orderFrom = r.param("orderFrom");
            o.imeiMD5 = r.param("imeiMD5");
            o.deduction = BigDecimal.ZERO;
            if ("1".equals(r.param("isPoints"))) {
                o.deduction = o.price.min(u.points.divide(points.ratio(), 2, RoundingMode.HALF_UP));
                o.pointsUsed = Math.min(u.points.intValue(),
                        o.deduction.multiply(points.ratio()).setScale(0, RoundingMode.CEILING).intValue());
            }
            o.payable = o.price.subtract(o.deduction);
            o.createTime = Backend.now();
            a.orders.add(o);
            Map<String, Object> m = a.state(o);
            m.put("payType", o.payType);
            m.put("amount", o.payable.toPlainString());
            m.put("pointsUsed", o.pointsUsed);
            return m;
        });
        b.get("frameCard/cardOrder/state", r -> {
            for (Order o : a.orders) {
                if (o.orderId.equals(r.param("id")) && o.userCode.equals(r.user().userCode) && o.status == 1) {
                    return a.state(o);
                }
            }
            throw new Fail(1, "订单未支付");
        });
        b.get("frame/scFrameUserVip/voice/usage", r -> {
            User u = r.user();
            String type = r.param("type");
            int total = a.quota(type), usedCount = a.used.getOrDefault(u.userCode + ":" + type, 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("remainCount", u.isVip() ? 9999 : Math.max(total - usedCount, 0));
            m.put("usedCount", usedCount);
            m.put("totalCount", total);
            return m;
        });
        b.post("frame/scFrameUserVip/countReport", r -> {
            User u = r.user();
            String type = r.param("type");
            int total = a.quota(type);
            if (u.isVip()) {
                return 9999;
            }
            int n = a.used.merge(u.userCode + ":" + type, 1, Integer::sum);
            return Math.max(total - n, 0);
        });
    }

    private JsonObject card(String cardCode) {
        JsonObject c = ContentApi.find(b.seed.getAsJsonArray("vipCards"), "cardCode", String.valueOf(cardCode));
        if (c == null) {
            throw new Fail(1, "会员卡不存在");
        }
        return c;
    }

    private int quota(String type) {
        if (type == null || !b.seed.getAsJsonObject("equityQuotas").has(type)) {
            throw new Fail(1, "未知的权益类型");
        }
        return b.seed.getAsJsonObject("equityQuotas").get(type).getAsInt();
    }

    /** The AliPayVo / WXPayVo part that tells the order and whether it is paid. */
    private Map<String, Object> state(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderNo", o.orderNo);
        m.put("status", o.status);
        m.put("completed", o.status == 1);
        m.put("isCompleted", o.status == 1);
        return m;
    }

    /**
     * Marks an unpaid order paid, as a payment gateway's notice would: takes the points it deducts and opens or
     * extends the membership of its card. Only tests call this; nothing in the server does.
     */
    public void markPaid(String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && o.status == 0) {
                User u = b.users.get(o.userCode);
                JsonObject card = card(o.cardCode);
                o.status = 1;
                o.paidTime = Backend.now();
                if (o.pointsUsed > 0) {
                    points.add(u, PointsApi.POINTS, BigDecimal.valueOf(-Math.min(o.pointsUsed, u.points.intValue())),
                            "开通会员抵扣", "订单" + o.orderNo, null);
                }
                int days = card.get("cardDays").getAsInt();
                if (card.get("cardLevel").getAsInt() == 5) {
                    u.userLevel = 5;
                    u.svipExpireDate = extend(u.svipExpireDate, days);
                } else {
                    boolean svip = u.userLevel == 5 && u.isVip();
                    u.userLevel = svip ? 5 : 3;
                    u.expireDate = extend(u.expireDate, days);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderId);
    }

    /** max(now, end) + days. */
    private static String extend(String end, int days) {
        LocalDateTime from = LocalDateTime.now();
        if (end != null && end.compareTo(Backend.now()) > 0) {
            from = LocalDateTime.parse(end, TIME);
        }
        return from.plusDays(days).format(TIME);
    }
}
