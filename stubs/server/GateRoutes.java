/*
 * Registers the gate handlers on the shared StubServer and keeps gate orders in its gateOrders
 * map. Each handler except validateQR, validate/coupon and pushLogs first needs a non-blank
 * secret_key. On an IN gate, vendGate opens an order only when the user has no open order;
 * otherwise it finds the order id in the client URL and closes it. Closing prices the order up to
 * now, applies any coupon, and charges the chosen or default card. A missing card or one ending
 * 0002 leaves the order failed and flags the user. Rejections still answer status true, with a
 * badRequest clientResponse.
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.Catalogue.Lot;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

/**
 * Stands in for the gate vendor's server ({@code /gate/}) that the gate SDK calls: getBeaconList (JS settings and
 * the JS bundle), validateQR (beacon/QR id to garage), vendGate (opens the gate and opens or closes the touchless
 * order the app handed over), getUserState (the user's open orders), validate/coupon/{orderId} and pushLogs.
 * Touchless orders are shared with the Auth API's Orders endpoints.
 */
class GateRoutes {
    private static final String G = "/gate/(?:.*/)?";
    private static final Pattern ORDER_URL = Pattern.compile("Orders/([^/?]+)/checkout", Pattern.CASE_INSENSITIVE);
    private final StubServer s;

    GateRoutes(StubServer s) {
        this.s = s;
        s.on("*", G + "getBeaconList", r -> {
            secret(r.json(), obj(r.json(), "pinaConfigParams"));
            return m("jsSettings", m("version", "1.0", "js_download_link", s.root + "gate/js/1.0.zip", "currLogLevel", "info", "platform", "Android"),
                    "garageRadius", 200);
        });
        s.on("GET", "/gate/js/([^/]+)\\.zip", r -> new Reply(200, ServiceRoutes.zip(r.g(1)), "application/zip", Map.of()));
        s.on("*", G + "validateQR", r -> {
            String qr = s(r.json(), "qrcode", "beaconId");
            Lot l = s.catalogue.byBeacon(qr == null ? null : qr.substring(qr.lastIndexOf(':') + 1));
            return l == null ? m("locationCode", null, "status", false, "message", "This code does not belong to a touchless garage")
                    : m("locationCode", l.code(), "status", true, "message", l.name());
        });
        s.on("*", G + "vendGate", this::vend);
        s.on("*", G + "getUserState", r -> {
            JsonObject b = r.json();
            secret(b, b);
            Map<String, Object> u = s.userOfToken(s(b, "bearerToken"));
            if (u == null) throw new Fail(401, m("status", false, "message", "unauthorized"));
            return s.gateOrders.values().stream().filter(o -> u.get("email").equals(o.get("user")) && "open".equals(o.get("state"))).map(this::endOrder).toList();
        });
        s.on("*", G + "validate/coupon/([^/]+)", r -> {
            JsonObject b = r.json();
            Map<String, Object> o = s.gateOrders.get(r.g(1));
            String coupon = s(b, "coupon");
            if (o == null || !"open".equals(o.get("state"))) return m("status", false, "message", "No open order " + r.g(1));
            if (coupon == null || !Catalogue.PROMOS.containsKey(coupon.toUpperCase())) return m("status", false, "message", "Invalid validation code");
            o.put("coupon", coupon.toUpperCase());
            return m("status", true, "message", "Validation applied", "orderId", r.g(1), "coupon", coupon.toUpperCase());
        });
        s.on("*", G + "pushLogs", r -> {
            synchronized (s.gateLogs) {
                s.gateLogs.add(m("at", iso(now()), "log", r.body));
            }
            return m("status", true, "message", "ok");
        });
    }

    private static void secret(JsonObject... places) {
        for (JsonObject o : places) if (s(o, "secret_key") != null && !s(o, "secret_key").isBlank()) return;
        throw new Fail(401, m("status", false, "message", "A secret key is required"));
    }

    private Object vend(Req r) {
        JsonObject b = r.json(), cfg = obj(b, "pinaConfigParams"), client = obj(b, "pinaClientParams"), req = obj(client, "clientRequestObject");
        secret(cfg);
        Map<String, Object> u = s.userOfToken(s(client, "bearerToken"));
        if (u == null) return m("status", false, "message", "unauthorized", "clientResponse", null);
        JsonObject entry = obj(req, "entry", "entries");
        if ("IN".equalsIgnoreCase(s(cfg, "gateType"))) {
            if (s.gateOrders.values().stream().anyMatch(o -> u.get("email").equals(o.get("user")) && "open".equals(o.get("state"))))
                return rejected("You already have an active parking session");
            Lot l = s.catalogue.byId(String.valueOf(s(entry, "locationCode")));
            if (l == null) l = s.catalogue.byBeacon(s(b, "beaconId"));
            if (l == null) return rejected("Unknown garage");
            String plate = s(cfg, "vehicleNo");
            Map<String, Object> v = list(u, "vehicles").stream().filter(x -> plate != null && plate.equalsIgnoreCase(str(x, "licensePlate"))).findFirst().orElse(null);
            Map<String, Object> o = m("id", s.id(), "user", u.get("email"), "lot", l.id(), "orderType", s(req, "orderType") == null ? "3" : s(req, "orderType"),
                    "start", iso(time(s(entry, "startAt"))), "stop", null, "state", "open", "reservationToken", uuid(), "resId", s.id(),
                    "coupon", null, "paymentCardId", null, "plate", plate, "vehicleId", v == null ? null : v.get("id"), "beacon", s(b, "beaconId"),
                    "createdAt", iso(now()), "updatedAt", iso(now()));
            o.putAll(Catalogue.totals(0, 0));
            s.gateOrders.put(str(o, "id"), o);
            return m("status", true, "message", "The gate is open", "clientResponse", endOrder(o));
        }
        Matcher id = ORDER_URL.matcher(String.valueOf(s(client, "url")));
        Map<String, Object> o = id.find() ? s.gateOrders.get(id.group(1)) : null;
        if (o == null || !u.get("email").equals(o.get("user")) || !"open".equals(o.get("state"))) return rejected("No active order was found");
        if (s(obj(entry, "vehicleInfo"), "id") != null) o.put("vehicleId", s(obj(entry, "vehicleInfo"), "id"));
        Map<String, Object> failed = close(o, u, s(obj(req, "payment"), "id", "payMethodId"));
        return failed != null ? rejected(str(failed, "error")) : m("status", true, "message", "The gate is open", "clientResponse", endOrder(o));
    }

    private Map<String, Object> rejected(String error) {
        return m("status", true, "message", "ok", "clientResponse", m("statusCode", "badRequest", "errors", List.of(error), "isRetryOrder", false));
    }

    /** Prices an open order up to now and charges it; a failed order is charged again. Returns null or {error}. */
    Map<String, Object> close(Map<String, Object> o, Map<String, Object> u, String cardId) {
        if ("finished".equals(o.get("state"))) return m("error", "The order is already closed");
        if ("open".equals(o.get("state"))) {
            ZonedDateTime stop = now();
            o.put("stop", iso(stop));
            Lot l = s.catalogue.byId(str(o, "lot"));
            double price = "4".equals(o.get("orderType")) ? 0 : Catalogue.price(l, time(str(o, "start")), stop, 0);
            o.putAll(Catalogue.totals(price, o.get("coupon") == null ? 0 : Catalogue.PROMOS.get(str(o, "coupon"))));
        }
        o.put("updatedAt", iso(now()));
        if (num(o, "grandTotal") > 0) {
            List<Map<String, Object>> cards = list(u, "paymentCards");
            Map<String, Object> card = cards.stream().filter(c -> cardId != null ? cardId.equals(c.get("id")) : Boolean.TRUE.equals(c.get("isDefault")))
                    .findFirst().orElse(null);
            if (card == null || "0002".equals(card.get("last4"))) {
                o.put("state", "failed");
                u.putAll(m("hasFailedPayment", true, "failedResourceId", o.get("id")));
                return m("error", card == null ? "A payment card is required" : "The card was declined");
            }
            o.put("paymentCardId", card.get("id"));
        }
        o.put("state", "finished");
        if (o.get("id").equals(u.get("failedResourceId"))) u.putAll(m("hasFailedPayment", false, "failedResourceId", null));
        return null;
    }

    Map<String, Object> endOrder(Map<String, Object> o) {
        Lot l = s.catalogue.byId(str(o, "lot"));
        ZonedDateTime start = time(str(o, "start"));
        String stop = o.get("stop") == null ? "" : str(o, "stop"), offset = start.format(DateTimeFormatter.ofPattern("xxx"));
        boolean paid = o.get("paymentCardId") != null;
        return m("id", o.get("id"), "orderType", o.get("orderType"), "deviceType", "3",
                "entry", List.of(m("locationCode", l.code(), "startAt", o.get("start"), "stopAt", stop, "quantity", 1, "reservationToken", o.get("reservationToken"),
                        "isArriveIntegrationAbsent", true, "vehicleInfo", m("id", o.get("vehicleId")))),
                "payment", paid ? m("id", o.get("paymentCardId")) : null, "isValidationEnabled", o.get("coupon") != null || "open".equals(o.get("state")) ? "1" : "0", "coupon", o.get("coupon"),
                "workflowState", o.get("state"), "statusCode", "ok", "errors", null, "reservationToken", o.get("reservationToken"), "smsConsent", false,
                "grandTotal", o.get("grandTotal"), "totalFee", o.get("totalFee"), "totalPrice", o.get("totalPrice"), "totalTax", o.get("totalTax"),
                "totalDiscount", o.get("totalDiscount"), "totalRefund", 0.0,
                "priceBreakdown", m("totalPrice", o.get("totalPrice"), "quotedPrice", o.get("quotedRegularPrice"), "quotedRegularPrice", o.get("quotedRegularPrice"),
                        "addOnPrice", 0.0, "rateID", l.id(), "taxes", List.of(m("name", "Parking tax", "amount", o.get("totalTax"))), "basePrice", o.get("quotedRegularPrice")),
                "createdAt", o.get("createdAt"), "updatedAt", o.get("updatedAt"),
                "lineItems", List.of(m("workflowState", o.get("state"), "id", Long.parseLong(str(o, "resId")), "price", o.get("totalPrice"), "rateID", Long.parseLong(l.id()),
                        "totalPrice", o.get("grandTotal"), "formattedReservationStart", o.get("start"), "formattedReservationStop", stop, "completedAt", stop)),
                "payments", paid ? List.of(m("id", Long.parseLong(str(o, "resId")), "workflowState", "captured", "price", o.get("grandTotal"),
                        "authorizationCode", "A" + o.get("id"), "referenceNumber", "REF" + o.get("id"), "transactionID", "T" + o.get("id"),
                        "responseCode", "00", "responseMessage", "Approved", "authorizedAt", o.get("updatedAt"))) : List.of(),
                "reservations", List.of(m("vehicleId", o.get("vehicleId"), "workflowState", o.get("state"), "id", Long.parseLong(str(o, "resId")),
                        "orderTotal", o.get("grandTotal"), "vehiclePlate", o.get("plate"), "barcode", "B" + o.get("resId"), "locationCode", l.code(),
                        "facilityName", l.name(), "productCode", "R" + l.id(), "startAt", o.get("start"), "stopAt", stop, "timeOffset", offset,
                        "startAtLocal", o.get("start"), "stopAtLocal", stop)),
                "transactions", List.of(), "entryMode", "beacon", "bid", o.get("beacon"), "uid", String.valueOf(o.get("user")), "vehicleNo", o.get("plate"),
                "locationName", l.name(), "stopAtLocalWithOffset", null, "timezoneoffset", offset, "timezonedstoffset", offset,
                "isRetryOrder", "failed".equals(o.get("state")));
    }

    Map<String, Object> failedData(Map<String, Object> o) {
        Lot l = s.catalogue.byId(str(o, "lot"));
        String offset = time(str(o, "start")).format(DateTimeFormatter.ofPattern("xxx"));
        return m("id", Integer.parseInt(str(o, "id")), "deviceTypeId", 3, "licensePlate", o.get("plate"), "licensedState", "", "locationCode", l.code(),
                "rateId", Integer.parseInt(l.id()), "accessCode", null, "eventId", null, "addOnTypeId", 0, "grandTotal", o.get("grandTotal"),
                "quotedRegularPrice", o.get("quotedRegularPrice"), "addOnPrice", 0.0, "totalFee", o.get("totalFee"), "totalPrice", o.get("totalPrice"),
                "totalTax", o.get("totalTax"), "totalDiscount", o.get("totalDiscount"), "totalRefund", 0.0, "startAt", o.get("start"), "stopAt", o.get("stop"),
                "timeOffset", offset, "startAtLocal", o.get("start"), "stopAtLocal", o.get("stop"), "validationCode", o.get("coupon") == null ? "" : o.get("coupon"),
                "validationTypeId", "");
    }
}
