/*
 * Serves the daily booking flow on the shared StubServer. The constructor registers every route
 * through on(), and the handlers read and write the server's carts and orders. startCart creates a
 * cart with an id and a random hash, promo recomputes its totals, and checkout runs charge() and
 * then order(), which stores the order under the cart's id. Carts and orders are found only by
 * their id together with the matching hash, and newOrder turns a stored order into the shape that
 * lookups return.
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.Catalogue.Lot;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.*;

/**
 * Stands in for the app's Wrapper server ({@code /wrapper/}): daily carts, promo codes, checkout into orders,
 * cancel, plate change, order lookup and paging, favorite lots and lots by code. Also holds the payment check
 * shared with on-demand checkout (a card ending 0002 is declined with message "100").
 */
class WrapperRoutes {
    private static final String W = "/wrapper/";
    /**
     * Error text returned when a cart that has already become an order is checked out again.
     */
    static final String DUPLICATE = "Invalid duplicate checkout call detected and terminated";
    private static final DateTimeFormatter UTC_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private final StubServer s;

    WrapperRoutes(StubServer s) {
        this.s = s;
        s.on("POST", W + "daily/cart\\.json", this::startCart);
        // Answers the cart_url that startCart hands out with a small HTML page naming the cart. A
        // wrong id or hash gives 404.
        s.on("GET", W + "cart/([^/]+)/([^/]+)", r -> new Reply(200, "<html><body>Cart " + cart(r, r.g(1), r.g(2)).get("id")
                + "</body></html>", "text/html", Map.of()));
        s.on("POST", W + "orders/update/([^/]+)/([^/]+)\\.json", this::promo);
        s.on("POST", W + "orders/checkout/([^/]+)/([^/]+)\\.json", this::checkout);
        // Needs the order's hash. Only an order whose stop is still in the future can be canceled,
        // and the new state then shows as workflowState in newOrder.
        s.on("POST", W + "orders/cancel/([^/]+)/([^/]+)\\.json", r -> {
            Map<String, Object> o = s.orders.get(r.g(1));
            if (o == null || !r.g(2).equals(o.get("hash"))) throw notFound(r.path, "Order not found");
            if (!time(str(o, "stop")).isAfter(now())) throw fail(400, "A past reservation cannot be canceled");
            o.put("state", "canceled");
            o.put("updatedAt", iso(now()));
            return m("success", true);
        });
        // Changes the plate of the first order with this reservation id that is either a guest
        // order or belongs to the caller. The values come from the url-encoded form, so any other
        // body type sets them to null.
        s.on("POST", W + "reservations/([^/]+)\\.json", r -> {
            Map<String, Object> u = s.user(r, false);
            for (Map<String, Object> o : s.orders.values())
                if (r.g(1).equals(o.get("resId")) && (o.get("user") == null || u != null && u.get("email").equals(o.get("user")))) {
                    o.put("plate", r.form.get("licensedPlate"));
                    o.put("plateState", r.form.get("licensedState"));
                    return m("success", true, "response", m("errors", null));
                }
            return m("success", false, "response", m("errors", List.of(m("message", "Reservation not found"))));
        });
        // Lists the caller's orders newest first by numeric id, then applies offset (default 0)
        // and limit (default 100). With ids 70002, 70005 and 70009, offset 1 and limit 1 return
        // 70005. A non-numeric value fails with 500.
        s.on("GET", W + "orders/mine\\.json", r -> {
            String email = str(s.user(r, true), "email");
            int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset")), limit = r.q("limit") == null ? 100 : Integer.parseInt(r.q("limit"));
            return m("success", true, "response", s.orders.values().stream().filter(o -> email.equals(o.get("user")))
                    .sorted(Comparator.comparing((Map<String, Object> o) -> Long.parseLong(str(o, "id"))).reversed())
                    .skip(offset).limit(limit).map(this::newOrder).toList());
        });
        // An unknown id or a wrong hash answers 200 with success false, whereas cancel answers
        // 404.
        s.on("GET", W + "orders/([^/]+)/([^/]+)\\.json", r -> {
            Map<String, Object> o = s.orders.get(r.g(1));
            if (o == null || !r.g(2).equals(o.get("hash"))) return m("success", false, "response", m("errors", List.of("Order not found")));
            return m("success", true, "response", newOrder(o));
        });
        s.on("GET", W + "parkingLots/byCode/([^/]*)\\.json", r -> s.service.lotsByCode(r.g(1)));
        // Favorites hold lot ids, and each is resolved through the catalogue and shown at the
        // lot's own coordinates.
        s.on("GET", W + "account/favoriteLots\\.json", r -> m("lots", ((List<?>) s.user(r, true).get("favorites")).stream()
                .map(code -> s.catalogue.byId((String) code)).map(l -> s.catalogue.lot(l, l.lat(), l.lng())).toList()));
    }

    private Map<String, Object> cart(Req r, String id, String hash) {
        Map<String, Object> c = s.carts.get(id);
        if (c == null || !c.get("hash").equals(hash)) throw notFound(r.path, "Cart not found");
        return c;
    }

    /**
     * Checks run in a fixed order: unknown lot, exit not after entry, then exit in the past. The
     * first failure answers 200 with apiSuccess false. A guest caller is allowed and leaves the
     * cart's user null.
     */
    private Object startCart(Req r) {
        Map<String, String> f = r.form;
        Map<String, Object> u = s.user(r, false);
        Lot l = s.catalogue.byId(f.getOrDefault("parking_lot_id", ""));
        ZonedDateTime start = time(f.get("enter_date")), stop = time(f.get("exit_date"));
        String error = l == null ? "The parking lot is not available" : !stop.isAfter(start) ? "The exit must be after the entry"
                : stop.isBefore(now()) ? "The reservation is in the past" : null;
        if (error != null) return m("apiSuccess", false, "apiResponse", m("statusCode", "badRequest", "errors", List.of(error), "reservations", null));
        String accessCode = f.get("access_code");
        // The code is compared ignoring case. Only a matching code is stored on the cart, and only
        // then is the 0.2 discount rate passed to totals.
        boolean codeOk = accessCode != null && accessCode.equalsIgnoreCase(l.accessCode());
        int oversize = f.get("oversize") == null ? 0 : Integer.parseInt(f.get("oversize"));
        double price = Catalogue.price(l, start, stop, oversize);
        // An event or product id matching the form replaces the timed price with the product's
        // price plus 5 per oversize unit. For example, a price of 12.00 with oversize 2 gives
        // 22.0. A later match overrides an earlier one.
        for (Map<String, Object> e : Catalogue.events(l)) {
            Map<?, ?> event = (Map<?, ?>) e.get("event"), product = (Map<?, ?>) e.get("product");
            if (event.get("id").equals(f.get("event_id")) || product.get("id").equals(f.get("product_id")))
                price = round(Double.parseDouble((String) product.get("price")) + oversize * 5);
        }
        // resId is drawn from the counter after id, so the two always differ. The hash is a UUID
        // without dashes, which leaves 32 hex characters.
        Map<String, Object> c = m("id", s.id(), "hash", uuid().replace("-", ""), "lot", l.id(), "start", iso(start), "stop", iso(stop),
                "product", f.get("product_id"), "event", f.get("event_id"), "oversize", oversize, "price", price,
                "accessCode", codeOk ? accessCode : null, "user", u == null ? null : u.get("email"), "resId", s.id(), "promo", null,
                "allowExitWhenClosed", f.get("allowExitWhenClosed"));
        c.putAll(Catalogue.totals(price, codeOk ? 0.2 : 0));
        s.carts.put(str(c, "id"), c);
        // The exit time's offset as ±hh:mm, such as -05:00.
        String offset = stop.format(DateTimeFormatter.ofPattern("xxx"));
        Map<String, Object> res = m("workflowState", "pending", "id", Long.parseLong(str(c, "resId")), "orderTotal", c.get("grandTotal"),
                "locationCode", l.code(), "productCode", "R" + l.id(), "startAt", iso(start), "stopAt", iso(stop), "startAtLocal", iso(start),
                "stopAtLocal", iso(stop), "startAtLocalWithOffset", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "stopAtLocalWithOffset", stop.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "timeOffset", offset);
        return m("cart_url", s.root + "wrapper/cart/" + c.get("id") + "/" + c.get("hash"), "cart_data", cartData(c),
                "enterDateObj", dateObj(start), "exitDateObj", dateObj(stop), "hash", c.get("hash"),
                "apiResponse", m("statusCode", "ok", "errors", null, "reservations", List.of(res)), "apiSuccess", true);
    }

    /**
     * Renders the instant in UTC with microseconds, which are zero here because now() and the
     * parsed times carry no fraction.
     */
    private static Map<String, Object> dateObj(ZonedDateTime t) {
        return m("date", t.withZoneSameInstant(ZoneOffset.UTC).format(UTC_DATE), "timezone_type", 3, "timezone", "UTC");
    }

    /**
     * workflowState comes from the cart's state and defaults to pending. isAccessCodeApplied is
     * either true or null, never false.
     */
    private Map<String, Object> cartData(Map<String, Object> c) {
        Lot l = s.catalogue.byId(str(c, "lot"));
        return m("id", c.get("id"), "updatedAt", iso(now()), "workflowState", c.getOrDefault("state", "pending"),
                "grandTotal", c.get("grandTotal"), "totalFee", c.get("totalFee"), "totalPrice", c.get("totalPrice"), "totalTax", c.get("totalTax"),
                "totalDiscount", c.get("totalDiscount"), "reservations", List.of(m("workflowState", "pending", "id", Long.parseLong(str(c, "resId")),
                        "orderTotal", c.get("grandTotal"), "locationCode", l.code(), "productCode", "R" + l.id(), "startAt", c.get("start"),
                        "stopAt", c.get("stop"), "startAtLocal", c.get("start"), "stopAtLocal", c.get("stop"))),
                "errors", null, "priceBreakdown", m("quotedRegularPrice", c.get("quotedRegularPrice"), "addOnPrice", 0.0),
                "isAccessCodeApplied", c.get("accessCode") != null ? Boolean.TRUE : null, "accessCode", c.get("accessCode"), "promoCode", c.get("promo"));
    }

    /** Applies (or with no code, removes) a promo code; the entry may carry an access code. */
    private Object promo(Req r) {
        Map<String, Object> c = cart(r, r.g(1), r.g(2));
        JsonObject b = r.json();
        String code = s(obj(b, "payment"), "promoCode", "cardId"), accessCode = s(obj(b, "entry", "entries"), "accessCode");
        if (code != null && code.isBlank()) code = null;
        Lot l = s.catalogue.byId(str(c, "lot"));
        if (code != null && !Catalogue.PROMOS.containsKey(code.toUpperCase())) {
            Map<String, Object> data = cartData(c);
            data.put("errors", List.of("The promo code " + code + " is not valid"));
            return m("success", false, "response", data, "errors", data.get("errors"));
        }
        if (accessCode != null && accessCode.equalsIgnoreCase(l.accessCode())) c.put("accessCode", accessCode);
        c.put("promo", code == null ? null : code.toUpperCase());
        double rate = (code == null ? 0 : Catalogue.PROMOS.get(code.toUpperCase())) + (c.get("accessCode") != null ? 0.2 : 0);
        c.putAll(Catalogue.totals(num(c, "price"), Math.min(rate, 1)));
        return m("success", true, "response", cartData(c));
    }

    /** Checks a payment object; returns null when it is charged, else {error, message code}. */
    String[] charge(Map<String, Object> u, JsonObject p) {
        String cardId = s(p, "id", "paymentMethodId"), token = s(p, "authorizationToken", "token", "data");
        JsonObject square = obj(p, "squarePay", "square", "square_payload");
        if (cardId != null) {
            Map<String, Object> card = u == null ? null : list(u, "paymentCards").stream().filter(x -> cardId.equals(x.get("id"))).findFirst().orElse(null);
            if (card == null) return new String[]{"The payment card was not found", null};
            return "0002".equals(card.get("last4")) ? new String[]{"The card was declined", "100"} : null;
        }
        if (token != null && !token.isBlank()) {
            String last4 = s(p, "lastFourDigits", "last4Digits", "lastFour");
            return last4 != null && last4.endsWith("0002") ? new String[]{"The card was declined", "100"} : null;
        }
        if (s(square, "squarePaymentToken") != null) return new String[]{"Google Pay is not available", "100"};
        return new String[]{"Payment information is required", null};
    }

    /**
     * The duplicate check comes first, so a repeat checkout is refused before any charge. Missing
     * e-mail and payment failures answer 200 with success false. Only a paid cart becomes an
     * order, and success returns a null response.
     */
    private Object checkout(Req r) {
        Map<String, Object> c = cart(r, r.g(1), r.g(2));
        Map<String, Object> u = s.user(r, false);
        if (s.orders.containsKey(str(c, "id")))
            return m("success", false, "errors", List.of("Checkout failed"), "response", m("statusCode", "conflict", "messages", List.of(),
                    "errors", List.of("Checkout failed", DUPLICATE)));
        JsonObject b = r.json(), p = obj(b, "payment"), entry = obj(b, "entry", "entries"), vehicle = obj(entry, "vehicleInfo", "vehicle");
        String email = u != null ? str(u, "email") : s(p, "email");
        if (email == null || email.isBlank())
            return m("success", false, "errors", List.of("An e-mail address is required"), "response", null);
        String[] declined = charge(u, p);
        if (declined != null)
            return m("success", false, "errors", List.of(declined[0]), "response", m("statusCode", "paymentFailed",
                    "messages", declined[1] == null ? List.of() : List.of(declined[1]), "errors", List.of(declined[0])));
        Map<String, Object> o = order(c, u, p, vehicle, "Standard");
        o.put("email", email);
        return m("success", true, "errors", null, "response", null);
    }

    /** Turns a paid cart into an order with the same id (daily and on-demand alike). */
    Map<String, Object> order(Map<String, Object> c, Map<String, Object> u, JsonObject p, JsonObject vehicle, String type) {
        Map<String, Object> v = u == null || s(vehicle, "id") == null ? null
                : list(u, "vehicles").stream().filter(x -> s(vehicle, "id").equals(x.get("id"))).findFirst().orElse(null);
        Map<String, Object> o = m("id", c.get("id"), "hash", c.get("hash"), "type", type, "user", u == null ? null : u.get("email"),
                "lot", c.get("lot"), "start", c.get("start"), "stop", c.get("stop"), "state", "finished", "resId", c.get("resId"),
                "barcode", "B" + c.get("resId"), "reservationToken", c.getOrDefault("reservationToken", uuid()), "createdAt", iso(now()),
                "updatedAt", iso(now()), "plate", v != null ? v.get("licensePlate") : s(vehicle, "licensePlate"),
                "plateState", v != null ? v.get("licensedState") : s(vehicle, "licensedState", "licensePlateState"),
                "vehicleId", v != null ? v.get("id") : null, "email", u != null ? u.get("email") : s(p, "email"),
                "firstName", u != null ? u.get("firstName") : s(p, "firstName"), "lastName", u != null ? u.get("lastName") : s(p, "lastName"),
                "phone", u != null ? u.get("phone") : s(p, "phone", "phoneNumber"), "paymentCardId", s(p, "id", "paymentMethodId"),
                "oversize", c.getOrDefault("oversize", 0), "accessCode", c.get("accessCode"), "parentOrderId", c.get("parentOrderId"));
        for (String k : List.of("totalPrice", "totalTax", "totalFee", "totalDiscount", "grandTotal", "quotedRegularPrice")) o.put(k, c.get(k));
        s.orders.put(str(o, "id"), o);
        return o;
    }

    /**
     * Times are re-parsed and formatted in ZONE, and also given as epoch seconds. A missing plate
     * is sent as an empty string with licenseUnknown set to true.
     */
    Map<String, Object> newOrder(Map<String, Object> o) {
        Lot l = s.catalogue.byId(str(o, "lot"));
        ZonedDateTime start = time(str(o, "start")), stop = time(str(o, "stop"));
        return m("id", Long.parseLong(str(o, "id")), "orderType", o.get("type"), "workflowState", o.get("state"), "apiUserId", 1,
                "grandTotal", o.get("grandTotal"), "reservations", List.of(m("workflowState", o.get("state"), "id", o.get("resId"),
                        "earlyFee", 0.0, "overageFee", 0.0, "orderTotal", o.get("grandTotal"), "earlyDuration", 0, "overageDuration", 0,
                        "vehiclePlate", o.get("plate") == null ? "" : o.get("plate"), "vehicleState", o.get("plateState") == null ? "" : o.get("plateState"),
                        "licenseUnknown", o.get("plate") == null, "isEarlyBird", false, "startAt", iso(start), "stopAt", iso(stop),
                        "createdAt", o.get("createdAt"), "updatedAt", o.get("updatedAt"), "barcode", o.get("barcode"))),
                "totalFee", o.get("totalFee"), "totalPrice", o.get("totalPrice"), "totalTax", o.get("totalTax"), "totalRefund", 0.0,
                "completedAt", o.get("createdAt"), "createdAt", o.get("createdAt"), "updatedAt", o.get("updatedAt"), "hash", o.get("hash"),
                "lot", s.catalogue.lot(l, l.lat(), l.lng()), "images", List.of(),
                "localDates", m("order_id", Long.parseLong(str(o, "id")), "start_at_local", iso(start), "start_at_timestamp", start.toEpochSecond(),
                        "stop_at_local", iso(stop), "stop_at_timestamp", stop.toEpochSecond(), "local_timezone", Catalogue.ZONE_NAME),
                "errors", null);
    }
}
