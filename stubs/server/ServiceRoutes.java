package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.Catalogue.Lot;

import java.io.ByteArrayOutputStream;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.StubServer.*;

/**
 * Stands in for the app's Service API (host root), the Products catalogue (POST product/ and product/meta), the
 * passport tokenization endpoint handed out by on-demand2 checkout, the deep-link lot lookups, the federated
 * sign-in page, the account QR page and the printable voucher page.
 */
class ServiceRoutes {
    private final StubServer s;

    ServiceRoutes(StubServer s) {
        this.s = s;
        Catalogue c = s.catalogue;
        s.on("GET", "/mobileSettings\\.json", r -> m("settings", m("androidSettings", m("latestVersion", "3.62.0",
                "forceUpdate", false, "messageVersion", "3.62.0", "message", "", "versionCode", 684, "maintenanceMessage", null))));
        s.on("GET", "/orders/quote/([^/]+)/([^/]+)/([^/]+)/Online/([^/.]+)(?:/([^/]+))?\\.json", this::quotes);
        s.on("POST", "/mobilews/mcontact", r -> {
            synchronized (s.supportTickets) {
                s.supportTickets.add(m("ticket", s.id(), "fields", r.form));
                return "Thank you, ticket " + s.supportTickets.get(s.supportTickets.size() - 1).get("ticket") + " received";
            }
        });
        s.on("GET", "/api/parking_lots/inside/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)\\.json", r -> {
            double neLat = d(r.g(1)), neLng = d(r.g(2)), swLat = d(r.g(3)), swLng = d(r.g(4)), lat = d(r.g(5)), lng = d(r.g(6));
            return m("lot", c.lots.stream().filter(l -> l.lat() <= neLat && l.lat() >= swLat && l.lng() <= neLng && l.lng() >= swLng)
                    .sorted(Comparator.comparingDouble(l -> Catalogue.distanceKm(lat, lng, l.lat(), l.lng())))
                    .map(l -> c.lot(l, lat, lng)).toList());
        });
        s.on("GET", "/lot/([^/]+)\\.json", r -> lotDetails(lot(r, r.g(1))));
        s.on("GET", "/on-demand/active\\.json", r -> odOrders(s.orders.values().stream()
                .filter(o -> "OnDemand".equals(o.get("type")) && str(s.user(r, true), "email").equals(o.get("user"))).toList()));
        s.on("GET", "/on-demand/active/([^/]+)\\.json", r -> odOrders(byIds(r.g(1), "OnDemand")));
        s.on("GET", "/on-demand/getAccessCodeByLicensePlate/([^/]+)\\.json", this::rtd);
        s.on("GET", "/on-demand/([^/]+)\\.json", r -> {
            Lot zone = s.catalogue.byId(r.g(1)) == null ? s.catalogue.byZone(r.g(1)) : null;
            return zone == null ? lotDetails(lot(r, r.g(1))) : m("lot", null, "passportLots", List.of(s.catalogue.passportLot(zone)), "saleType", 1, "currentActiveEventRates", List.of());
        });
        s.on("GET", "/on-demand2/checkout/([^/]+)\\.json", r -> {
            Map<String, Object> q = s.passportQuotes.get(r.g(1));
            if (q == null) throw notFound(r.path, "Quote not found");
            q.put("paymentAccessToken", uuid());
            return m("paymentAccessToken", q.get("paymentAccessToken"), "paymentTokenizationEndpoint", s.root + "tokenize/" + r.g(1));
        });
        s.on("POST", "/on-demand2/quote\\.json", this::passportQuote);
        s.on("POST", "/on-demand2/active/([^/]+)\\.json", r -> m("isLoggedIn", s.user(r, false) != null, "passportSessions",
                s.passportSessions.values().stream().filter(x -> r.g(1).equals(x.get("account_id"))
                        && time(str(x, "end_time")).isAfter(now())).toList()));
        s.on("GET", "/on-demand2/([^/]+)\\.json", r -> passportLot(r, r.g(1)));
        s.on("GET", "/(?:.+/)?([^/]+)/od\\.json", r -> lotDetails(lot(r, r.g(1))));
        s.on("GET", "/(?:.+/)?([^/]+)/on-demand2\\.json", r -> passportLot(r, r.g(1)));
        s.on("POST", "/tokenize/([^/]+)", this::tokenize);
        s.on("GET", "/customers/getProgramCard/([^/]+)/([^/]+)\\.json", r -> preferred(r.g(1), r.g(2)));
        s.on("POST", "/customers/addProgramCard/([^/]+)/([^/]+)\\.json", r -> {
            Map<String, String> f = StubServer.params(r.body);
            if (f.getOrDefault("email", "").isBlank() || f.getOrDefault("first_name", "").isBlank()) throw fail(400, "Name and e-mail are required");
            String code = String.valueOf(600000000L + s.ids.incrementAndGet());
            s.preferredCards.put(r.g(1) + "/" + r.g(2), m("code", code, "rawText", r.g(2), "created", cardDate(), "email", f.get("email"),
                    "card_id", code, "user_id", r.g(2), "assigned", cardDate(), "account", f.get("email")));
            return preferred(r.g(1), r.g(2));
        });
        s.on("GET", "/daily/quote/([^/]+)/([^/]+)/([^/]+)\\.json", this::dailyQuotes);
        s.on("GET", "/mobilews/getcode/([^/]+)/0", r -> {
            Lot l = lot(r, r.g(1));
            return m("result", l.mobileCoupon() ? List.of(m("code", "MC" + l.code() + now().getDayOfYear(),
                    "expirationDate", now().toLocalDate().plusDays(1).toString())) : List.of());
        });
        s.on("GET", "/support\\.json", r -> c.faqs());
        s.on("GET", "/order/complete/([^/]+)\\.json", r -> legacyOrder(r));
        s.on("GET", "/order/voucher/([^/]+)\\.json", r -> voucher(r));
        s.on("GET", "/order/voucher/([^/]+)", r -> voucherPage(r));
        s.on("GET", "/orders/active\\.json", r -> m("reservationOrders", s.orders.values().stream()
                .filter(o -> "Standard".equals(o.get("type")) && str(s.user(r, true), "email").equals(o.get("user")) && active(o))
                .sorted(Comparator.comparing(o -> str(o, "start"))).limit(3).map(this::session).toList()));
        s.on("GET", "/orders/active/([^/]+)\\.json", r -> m("reservationOrders",
                byIds(r.g(1), "Standard").stream().filter(this::active).map(this::session).toList()));
        s.on("GET", "/api/sites/promotions/([^/]+)/([^/]+)\\.json", r -> c.promotions(d(r.g(1)), d(r.g(2)), s.root));
        s.on("GET", "/sites/getByLatLng/([^/]+)/([^/]+)\\.json", r -> c.cityParams(d(r.g(1)), d(r.g(2)), s.root));
        s.on("GET", "/parkingLots/byCode/([^/]*)\\.json", r -> lotsByCode(r.g(1)));
        s.on("POST", "/monthly/account_access\\.json", this::monthlyAccount);
        s.on("POST", "(?:/.*)?/product/meta", r -> products(r, true));
        s.on("POST", "(?:/.*)?/product/?", r -> products(r, false));
        // This stub creates a new federated user on every call and redirects at once with a fresh
        // code. A real OAuth 2.0 authorization endpoint first authenticates the resource owner and
        // asks for consent. The stub also does not validate client_id or redirect_uri. It ignores
        // any state parameter and leaves it out of the redirect, although the standard requires
        // returning state unchanged whenever the request carried it.
        s.on("GET", "/oauth2/authorize", r -> {
            Map<String, Object> u = s.newUser("federated" + s.ids.incrementAndGet() + "@example.com", uuid(),
                    r.q("identity_provider") == null ? "Social" : r.q("identity_provider"), "User", null);
            u.put("federated", true);
            String code = uuid();
            s.federatedCodes.put(code, str(u, "email"));
            return new Reply(302, null, null, Map.of("Location", r.q("redirect_uri") + "?code=" + code));
        });
        s.on("GET", "/+account/personalQRCode", r -> new Reply(200, "<html><body><h1>" + s.user(r, true).get("id")
                + "</h1></body></html>", "text/html", Map.of()));
    }

    static double d(String v) {
        return Double.parseDouble(v);
    }

    Lot lot(Req r, String id) {
        Lot l = s.catalogue.byId(id);
        if (l == null) throw notFound(r.path, "Lot not found");
        return l;
    }

    Map<String, Object> lotDetails(Lot l) {
        return m("lot", s.catalogue.lot(l, l.lat(), l.lng()), "passportLots", l.zone() == null ? null : List.of(s.catalogue.passportLot(l)),
                "saleType", 1, "currentActiveEventRates", List.of());
    }

    Map<String, Object> lotsByCode(String codes) {
        List<Map<String, Object>> lots = new ArrayList<>();
        for (String code : codes.split(",")) {
            Lot l = s.catalogue.byId(code.trim());
            if (l != null) lots.add(s.catalogue.lot(l, l.lat(), l.lng()));
        }
        return m("lots", lots);
    }

    /** PassportLotResponse and GetPassportLotDetailsResponse share this URL shape; the answer carries both. */
    private Map<String, Object> passportLot(Req r, String zone) {
        Lot l = s.catalogue.byZone(zone);
        if (l == null || l.zone() == null) throw notFound(r.path, "Zone not found");
        Map<String, Object> result = m("timezone", Catalogue.ZONE_NAME, "data", List.of(), "detail", "", "status", 200, "title", "OK", "type", "zone");
        return m("lot", s.catalogue.passportLot(l), "saleType", 1, "currentActiveEventRates", List.of(),
                "APICalls", List.of(m("callType", "GET", "curl", "", "responseCode", 200, "result", result)),
                "isLoggedIn", s.user(r, false) != null, "parentOrderId", null, "profile", null, "error", null);
    }

    private Object quotes(Req r) {
        ZonedDateTime start = time(r.g(2)), stop = time(r.g(3));
        int oversize = switch (r.g(4).toLowerCase()) { case "oversize" -> 1; case "superoversize" -> 2; default -> 0; };
        String accessCode = r.g(5);
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (String code : r.g(1).split(",")) {
            Lot l = s.catalogue.byId(code);
            if (l == null || !stop.isAfter(start)) continue;
            boolean codeOk = accessCode != null && accessCode.equalsIgnoreCase(l.accessCode());
            double price = Catalogue.price(l, start, stop, oversize) * (codeOk ? 0.8 : 1);
            quotes.add(m("locationCode", l.code(), "priceAmount", round(price), "totalAmount", Catalogue.totals(price, 0).get("grandTotal"),
                    "accessCodeError", accessCode != null && !codeOk ? "Invalid access code" : null, "rateId", "R" + l.id(),
                    "eventId", null, "cache", "false"));
        }
        return m("success", true, "response", quotes);
    }

    private Object dailyQuotes(Req r) {
        Lot l = lot(r, r.g(1));
        ZonedDateTime start = time(r.g(2)), stop = time(r.g(3));
        int oversize = r.q("oversize") == null ? 0 : Integer.parseInt(r.q("oversize"));
        String accessCode = r.q("access_code");
        boolean codeOk = accessCode != null && accessCode.equalsIgnoreCase(l.accessCode());
        List<Map<String, Object>> products = new ArrayList<>();
        if (stop.isAfter(start)) {
            long minutes = java.time.Duration.between(start, stop).toMinutes(), extended = (minutes + 59) / 60 * 60;
            double price = Catalogue.price(l, start, stop, oversize) * (codeOk ? 0.8 : 1);
            products.add(m("product", m("id", l.id(), "name", "Daily parking", "description", "In and out once", "image", null,
                    "vehicle_visibility", "licensePlate".equals(l.credential()) ? "Required" : "Show"),
                    "details", m("total_cost", String.format("%.2f", price), "pricing_lines", List.of(), "product_id", Long.parseLong(l.id()),
                            "product_status", "available", "currency", "USD", "available", true, "transient", true,
                            "start_at", iso(start), "stop_at", iso(stop), "has_inventory", true, "has_enough_schedules", true,
                            "available_units", 25, "duration_minutes", minutes, "extended_stop_at", iso(start.plusMinutes(extended)),
                            "extended_duration_minutes", extended, "within_purchase_limits", true, "access_code", codeOk ? accessCode : "",
                            "original_stop_at", iso(stop), "event_id", 0, "duration_text", (extended / 60) + " hours"),
                    "hasProductWithAccessCode", codeOk));
        }
        return m("products", products, "specifiedDate", m("start", iso(start), "stop", iso(stop)),
                "flags", m("onlyHasProductsWithAccessCode", false, "mustPrint", "paper".equals(l.credential()), "cachedResponse", false,
                        "hasProductWithValidatedAccessCode", codeOk, "hasAdditionalProducts", false, "hasProductWithAccessCode", codeOk));
    }

    private Object rtd(Req r) {
        String plate = r.g(1).toUpperCase();
        for (Map<String, Object> u : s.users.values())
            for (Map<String, Object> v : list(u, "vehicles"))
                if (plate.equalsIgnoreCase(str(v, "licensePlate")))
                    for (Lot l : s.catalogue.lots)
                        if (l.rtd()) return m("isLoggedIn", s.user(r, false) != null, "success", true, "response", m("value",
                                m("siteName", l.name(), "plateNumber", plate, "accessCode", "RTD" + Math.abs(plate.hashCode() % 100000)),
                                "statusCode", "ok", "errors", null));
        return m("isLoggedIn", s.user(r, false) != null, "success", false, "response",
                m("value", null, "statusCode", "notFound", "errors", List.of("No in-district access code for plate " + plate)));
    }

    private Object passportQuote(Req r) {
        JsonObject b = r.json();
        Lot l = s.catalogue.byZone(String.valueOf(s(b, "locationCode")));
        String plate = s(b, "vehiclePlate");
        int minutes = el(b, "duration") == null ? 0 : el(b, "duration").getAsInt();
        if (l == null || l.zone() == null) throw notFound(r.path, "Zone not found");
        if (plate == null || plate.isBlank() || minutes <= 0) throw fail(400, "Plate and duration are required");
        ZonedDateTime start = now();
        Map<String, Object> session = b(b, "isExtension") ? s.passportSessions.get(s(b, "sessionId")) : null;
        if (b(b, "isExtension") && session == null) throw fail(400, "Session not found");
        if (session != null) start = time(str(session, "end_time"));
        double parking = round(Math.ceil(minutes / 60.0) * l.hourly()), tax = round(parking * Catalogue.TAX), fee = 0.35;
        String id = "Q" + s.id();
        Map<String, Object> quote = m("account_id", session != null ? session.get("account_id") : "PA-" + plate.toUpperCase(),
                "duration", minutes, "start_time", iso(start), "end_time", iso(start.plusMinutes(minutes)), "expires", iso(now().plusMinutes(15)),
                "fees", m("convenience_fee", String.format("%.2f", fee), "currency_code", "USD", "parking_fee", String.format("%.2f", parking), "tax", String.format("%.2f", tax)),
                "id", id, "total_fees", m("amount", String.format("%.2f", parking + tax + fee), "currencyCode", "USD"), "zone_id", l.zone(),
                "vehicle", m("vehicle_country", "US", "vehicle_plate", plate.toUpperCase(), "vehicle_state", s(b, "vehicleState")),
                "sessionId", session != null ? session.get("id") : "");
        s.passportQuotes.put(id, quote);
        return m("isLoggedIn", s.user(r, false) != null, "success", true, "response", quote);
    }

    private Object tokenize(Req r) {
        Map<String, Object> q = s.passportQuotes.get(r.g(1));
        String auth = r.header("Authorization");
        if (q == null || auth == null || !auth.equals("Bearer " + q.get("paymentAccessToken"))) throw fail(401, "Invalid payment access token");
        JsonObject b = r.json();
        String number = String.valueOf(s(b, "card_number")).replaceAll("\\D", ""), cvv = String.valueOf(s(b, "cvv"));
        int month = parse(s(b, "expiration_month")), year = parse(s(b, "expiration_year"));
        if (year < 100) year += 2000;
        boolean expired = year < now().getYear() || year == now().getYear() && month < now().getMonthValue();
        if (!luhn(number) || expired || month < 1 || month > 12 || !cvv.matches("\\d{3,4}")) throw fail(422, "The card details are invalid");
        String token = "ptok_" + uuid();
        s.passportTokens.put(token, r.g(1));
        return m("token", token, "created_at", iso(now()));
    }

    static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int dgt = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) dgt = dgt * 2 > 9 ? dgt * 2 - 9 : dgt * 2;
            sum += dgt;
        }
        return sum % 10 == 0;
    }

    /** Program cards carry their dates as yyyy-MM-dd HH:mm:ss. */
    static String cardDate() {
        return now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private Object preferred(String type, String account) {
        Map<String, Object> card = s.preferredCards.get(type + "/" + account), u = s.users.get(account.toLowerCase());
        if (card == null && "monthly-preferred".equals(type) && u != null && !list(u, "subscriptions").isEmpty())
            s.preferredCards.put(type + "/" + account, card = m("card_id", String.valueOf(700000000L + s.ids.incrementAndGet()),
                    "user_id", account, "assigned", cardDate(), "account", account));
        return m("content", m("title", "Preferred parker", "description", "Join to save on every reservation."),
                "cards", m("preferred", "preferred".equals(type) ? card : null, "monthly-preferred", "monthly-preferred".equals(type) ? card : null));
    }

    private Object monthlyAccount(Req r) {
        String account = null;
        var matcher = Pattern.compile("\"([^\"]+@[^\"]+)\"").matcher(r.body);
        if (matcher.find()) account = matcher.group(1).toLowerCase();
        Map<String, Object> u = account == null ? null : s.users.get(account);
        List<Map<String, Object>> subs = u == null ? List.of() : list(u, "subscriptions");
        if (subs.isEmpty()) return m("partial", "account_redirect", "url", s.root + "monthly/signup", "profiles", List.of());
        List<Map<String, Object>> profiles = subs.stream().map(x -> {
            Lot l = s.catalogue.byId(str(x, "locationCode"));
            return m("locationName", l.name(), "address", l.address(), "url", s.root + "monthly/account/" + x.get("subscriptionId"));
        }).toList();
        return profiles.size() == 1 ? m("partial", "account_access", "url", profiles.get(0).get("url"), "profiles", profiles)
                : m("partial", "choose_account", "url", null, "profiles", profiles);
    }

    private Object products(Req r, boolean map) {
        JsonObject query = obj(r.json(), "query");
        List<String> codes = new ArrayList<>();
        if (el(query, "locationCodes") != null) el(query, "locationCodes").getAsJsonArray().forEach(e -> codes.add(e.getAsString()));
        String accessCode = s(query, "accessCode"), type = s(query, "productType");
        List<Map<String, Object>> locations = new ArrayList<>();
        for (Lot l : s.catalogue.lots) {
            if (!codes.isEmpty() && codes.stream().noneMatch(l.code()::equalsIgnoreCase)) continue;
            List<Map<String, Object>> rates = s.catalogue.monthlyRates(l, accessCode).stream()
                    .filter(x -> type == null || type.equalsIgnoreCase(str(x, "productType"))).toList();
            if (rates.isEmpty()) continue;
            boolean hasPrivate = l.privateMonthly() > 0;
            if (map) {
                List<Double> prices = rates.stream().map(x -> Double.parseDouble(str(x, "totalAmount"))).sorted().toList();
                locations.add(m("locationCode", l.code(), "hasPrivateRates", hasPrivate, "minPrice", String.format("%.2f", prices.get(0)),
                        "maxPrice", String.format("%.2f", prices.get(prices.size() - 1))));
            } else {
                locations.add(m("locationCode", l.code(), "hasPrivateRates", hasPrivate, "rates", rates));
            }
        }
        return m("data", m("locations", locations), "meta", m("total", locations.size(), "currentPageNo", 1, "totalNoPage", 1,
                "nextPageNo", 0, "limit", 100), "httpCode", "200", "status", "success");
    }

    // ---- views of orders for the Service API -------------------------------------------------------------------

    List<Map<String, Object>> byIds(String ids, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> o = s.orders.get(id.trim());
            if (o != null && type.equals(o.get("type"))) found.add(o);
        }
        return found;
    }

    boolean active(Map<String, Object> o) {
        return "finished".equals(o.get("state")) && time(str(o, "stop")).isAfter(now());
    }

    /** OnDemandOrdersResponse and ODOrderSession share the URL shape; each element carries both element types. */
    Map<String, Object> odOrders(List<Map<String, Object>> list) {
        return m("onDemandOrders", list.stream().filter(this::active).map(this::session).toList(), "APICalls", List.of(), "isLoggedIn", false);
    }

    /** OrderSession (active lists), with the odextention OnDemandOrder fields as well. */
    Map<String, Object> session(Map<String, Object> o) {
        Lot l = s.catalogue.byId(str(o, "lot"));
        ZonedDateTime start = time(str(o, "start")), stop = time(str(o, "stop"));
        long left = Math.max(0, java.time.Duration.between(now(), stop).toSeconds());
        Map<String, Object> until = m("y", 0, "m", 0, "d", left / 86400, "h", left / 3600 % 24, "i", left / 60 % 60, "s", left % 60,
                "f", 0.0, "weekday", 0, "weekday_behavior", 0, "first_last_day_of", 0, "invert", 0, "days", left / 86400,
                "special_type", 0, "special_amount", 0, "have_weekday_relative", 0, "have_special_relative", 0);
        String offset = stop.format(java.time.format.DateTimeFormatter.ofPattern("xxx"));
        Map<String, Object> reservation = m("workflowState", o.get("state"), "id", Long.parseLong(str(o, "resId")), "orderTotal", o.get("grandTotal"),
                "vehiclePlate", o.get("plate") == null ? "" : o.get("plate"), "vehicleState", o.get("plateState") == null ? "" : o.get("plateState"), "locationCode", l.code(),
                "productCode", "R" + l.id(), "startAt", iso(start), "stopAt", iso(stop), "startAtLocal", iso(start), "stopAtLocal", iso(stop),
                "timeUntilStop", until, "locationName", l.name(), "facilityName", l.name(), "facilityAddress", l.address(), "phone", "2125550100",
                "entrance", l.address(), "timezoneAbbreviation", stop.format(java.time.format.DateTimeFormatter.ofPattern("zzz")),
                "timeOffset", offset, "licenseUnknown", false, "barcode", o.get("barcode"), "createdOn", o.get("createdAt"), "discount", 0,
                "integrationType", "none", "orderFee", o.get("totalFee"), "orderPrice", o.get("totalPrice"), "orderTax", o.get("totalTax"),
                "paymentCardId", o.get("paymentCardId"), "sequence", 1, "totalRefund", 0, "vehicleId", o.get("vehicleId"), "ends", iso(stop));
        Map<String, Object> payment = m("workflowState", "captured", "id", str(o, "id"), "price", o.get("grandTotal"), "authorizationCode", "A" + o.get("id"),
                "referenceNumber", "REF" + o.get("id"), "transactionId", "T" + o.get("id"), "responseCode", "00", "responseMessage", "Approved",
                "authorizedAt", o.get("createdAt"), "email", o.get("email"), "firstName", o.get("firstName"), "lastName", o.get("lastName"),
                "phone", o.get("phone"), "createdOn", o.get("createdAt"));
        Map<String, Object> line = m("workflowState", o.get("state"), "id", Long.parseLong(str(o, "resId")), "price", o.get("totalPrice"),
                "addOnPrice", 0, "addOn", 0, "rateId", Long.parseLong(l.id()), "totalPrice", o.get("grandTotal"), "accessCode", o.get("accessCode") == null ? "" : o.get("accessCode"),
                "completedAt", o.get("createdAt"), "formattedReservationStart", iso(start), "formattedReservationStop", iso(stop));
        Map<String, Object> view = m("id", o.get("id"), "orderHash", o.get("hash"), "reservations", List.of(reservation), "payments", List.of(payment),
                "maxParkingExtensionTime", m("days", 0, "hours", 12, "minutes", 0), "sessionStartAtLocal", iso(start), "sessionStopAtLocal", iso(stop),
                "updatedAt", o.get("updatedAt"), "eventOnly", false, "lineItems", List.of(line), "parkingInstructions", "Show your pass at the exit.");
        view.putAll(m("createdAt", o.get("createdAt"), "createdOn", o.get("createdAt"), "deviceType", "6", "emailConsent", false,
                "entryMethodType", "mobile", "exitMethodType", "mobile", "guests", List.of(), "micrositeId", 1, "orderType", o.get("type"),
                "quotedRegularPrice", o.get("quotedRegularPrice"), "reservationToken", o.get("reservationToken"), "saleType", "1",
                "secondsSinceModified", 0, "totalDiscount", o.get("totalDiscount"), "totalFee", o.get("totalFee"), "totalPrice", o.get("totalPrice"),
                "totalRefund", 0, "totalTax", o.get("totalTax"), "grandTotal", o.get("grandTotal"), "addOnPrice", 0, "transactions", List.of(),
                "workflowState", o.get("state")));
        return view;
    }

    private Map<String, Object> orderByHash(Req r, String token) {
        for (Map<String, Object> o : s.orders.values())
            if (token.equals(o.get("hash")) || token.equals(o.get("reservationToken"))) return o;
        throw notFound(r.path, "Order not found");
    }

    private Object voucher(Req r) {
        Map<String, Object> o = orderByHash(r, r.g(1));
        Lot l = s.catalogue.byId(str(o, "lot"));
        return m("hash", o.get("hash"), "mobileAcceptedText", "Mobile pass accepted", "printRequiredText", null,
                "oversizeEnabledOnSite", 1, "redemptionInstructions", List.of("Scan this pass at the entrance.", "Keep it until you exit."),
                "reservations", List.of(m("_name", l.name(), "_description", "Daily parking", "barcode", o.get("barcode"),
                        "barcodeImageUrl", "/barcode/" + o.get("barcode") + ".png", "barcodeFormat", "QR",
                        "startAtTimestamp", time(str(o, "start")).toEpochSecond(), "stopAtTimestamp", time(str(o, "stop")).toEpochSecond(),
                        "orderTotal", o.get("grandTotal"))),
                "lot", s.catalogue.lot(l, l.lat(), l.lng()), "order", m("lineItems", List.of(m("addOn", o.getOrDefault("oversize", 0)))));
    }

    /** The printable voucher: the lot, the parking period and the pass barcode of the order. */
    private Reply voucherPage(Req r) {
        Map<String, Object> o = orderByHash(r, r.g(1));
        Lot l = s.catalogue.byId(str(o, "lot"));
        return new Reply(200, "<html><body><h1>" + l.name() + "</h1><p>" + l.address() + ", " + l.city() + "</p><p>" + o.get("start") + " - "
                + o.get("stop") + "</p><p>" + o.get("barcode") + "</p></body></html>", "text/html", Map.of());
    }

    private Object legacyOrder(Req r) {
        Map<String, Object> o = orderByHash(r, r.g(1));
        Lot l = s.catalogue.byId(str(o, "lot"));
        String start = iso(time(str(o, "start"))), stop = iso(time(str(o, "stop")));
        return m("to", stop, "from", start, "hash", o.get("hash"), "email", o.get("email"), "name", o.get("firstName") + " " + o.get("lastName"),
                "additional_products", false, "capeReservationData", m("id", Integer.parseInt(str(o, "resId")), "start_at", start, "stop_at", stop,
                        "barcode", o.get("barcode"), "barcode_format", "QR", "barcode_image_availability", true,
                        "barcode_image_url", "/barcode/" + o.get("barcode") + ".png", "print_permit", false, "lot_services", List.of()),
                "info", m("id", Integer.parseInt(str(o, "id")), "created_at", o.get("createdAt"), "updated_at", o.get("updatedAt"),
                        "workflow_state", o.get("state"), "uuid", o.get("hash"), "line_items", List.of(),
                        "reservations", List.of(m("id", Long.parseLong(str(o, "resId")), "start_at", start, "stop_at", stop,
                                "vehicle_plate", o.get("plate"), "vehicle_state", o.get("plateState"))),
                        "payments", List.of(m("id", Integer.parseInt(str(o, "id")), "price", String.valueOf(o.get("grandTotal")),
                                "email", o.get("email"), "first_name", o.get("firstName"), "last_name", o.get("lastName"), "workflow_state", "captured")),
                        "transactions", List.of(), "adjustments", List.of()),
                "lot", m("name", l.name(), "address", l.address(), "lat", String.valueOf(l.lat()), "lng", String.valueOf(l.lng()),
                        "id", l.id(), "images", List.of(), "locationCode", l.code()));
    }

    static byte[] zip(String version) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : List.of("index.html", "validation/index.html")) {
                zip.putNextEntry(new ZipEntry("src_" + version + "/" + name));
                zip.write("<html><body></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
