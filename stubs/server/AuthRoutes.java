/*
 * Handlers registered on the shared StubServer read and change its in-memory maps (users,
 * resetCodes, idTokens, refreshTokens, carts, orders, gateOrders, passportQuotes,
 * passportSessions), so a later call sees what an earlier one changed. For example, a cart made by
 * OnDemands/new is found by the update and checkout routes, and a subscription's status and
 * paymentCardId decide whether a card may be deleted or a vehicle linked. Charges go through
 * s.wrapper.charge and gate orders through s.gate. A user's vehicles, cards, favorites and
 * subscriptions are lists inside the user map, changed in place.
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.Catalogue.Lot;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.*;

/**
 * Stands in for the app's Auth API ({@code /Prod/}: accounts, tokens, profile, vehicles, payment cards,
 * favorites, on-demand carts and orders, drive-up quotes, passport sessions, touchless orders, garages) and its
 * Subscriptions API ({@code /product/}: cart, checkout, list, retry, card change, cancel; a saved card that the payment
 * check declines leaves the subscription with a failed payment to retry). Errors are BackendError bodies; vehicle
 * deletion answers DeleteVehicleError.
 */
class AuthRoutes {
    private static final String P = "/Prod/", S = "/product/";
    private final StubServer s;

    AuthRoutes(StubServer s) {
        this.s = s;
        s.on("POST", P + "api/v1/accounts/logout", r -> {
            Map<String, Object> u = s.user(r, false);
            if (u != null) {
                s.idTokens.values().removeIf(u.get("email")::equals);
                s.refreshTokens.values().removeIf(u.get("email")::equals);
            }
            return null;
        });
        s.on("POST", P + "api/v1/accounts/changepassword", r -> {
            Map<String, Object> u = s.users.get(String.valueOf(s(r.json(), "email")).toLowerCase());
            if (u == null) throw fail(400, "No account uses this e-mail address");
            s.resetCodes.put(str(u, "email"), String.format("%06d", s.ids.incrementAndGet() % 1000000));
            return null;
        });
        s.on("POST", P + "api/v1/accounts/resetpassword", r -> {
            JsonObject b = r.json();
            String email = String.valueOf(s(b, "email")).toLowerCase(), code = s(b, "code", "token");
            if (code == null || !code.equals(s.resetCodes.get(email))) throw fail(400, "Invalid verification code provided, please try again.");
            password(s(b, "password"), s(b, "confirmPassword", "passwordConfirmation"));
            s.users.get(email).put("password", s(b, "password"));
            s.resetCodes.remove(email);
            return null;
        });
        s.on("POST", P + "api/v1/accounts/login", r -> {
            Map<String, Object> u = s.users.get(String.valueOf(s(r.json(), "email")).toLowerCase());
            if (u == null || !u.get("password").equals(s(r.json(), "password"))) throw fail(400, "Incorrect username or password.");
            return s.issueTokens(u);
        });
        s.on("POST", P + "api/v1/accounts/signup", r -> {
            JsonObject b = r.json();
            String email = s(b, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Please enter a valid e-mail address");
            if (s.users.containsKey(email.toLowerCase())) throw fail(400, "An account with the given email already exists.");
            if (s(b, "firstName") == null || s(b, "lastName") == null) throw fail(400, "First and last name are required");
            password(s(b, "password"), s(b, "confirmPassword", "passwordConfirmation"));
            Map<String, Object> u = s.newUser(email, s(b, "password"), s(b, "firstName"), s(b, "lastName"), s(b, "phone", "phoneNumber"));
            claimOrder(u, s(b, "orderId", "friction_order_id"));
            return null;
        });
        s.on("POST", P + "api/v1/accounts/federatedsignup", r -> {
            JsonObject b = r.json();
            Map<String, Object> u = s.userOfToken(s(b, "jwt"));
            if (u == null) throw new Fail(401, error("The sign-in token is not valid"));
            if (s(b, "phone") != null) u.put("phone", s(b, "phone"));
            claimOrder(u, s(b, "orderId"));
            return m("jwt", s.jwt(u));
        });
        s.on("POST", P + "api/v1/accounts/refresh", r -> {
            String email = s.refreshTokens.get(String.valueOf(s(r.json(), "jwt")));
            if (email == null || !s.users.containsKey(email)) throw new Fail(401, error("Refresh Token has been revoked"));
            return m("id_token", s.jwt(s.users.get(email)));
        });
        s.on("POST", P + "api/v1/accounts/getfederatedcognitotokens", r -> {
            String email = s.federatedCodes.remove(String.valueOf(s(r.json(), "code")));
            if (email == null) throw fail(400, "The sign-in code is not valid");
            Map<String, Object> tokens = s.issueTokens(s.users.get(email));
            tokens.put("access_token", uuid());
            return tokens;
        });
        s.on("POST", P + "api/v2/Accounts/adminresetpassword", r -> {
            Map<String, Object> u = s.user(r, true);
            if (!u.get("password").equals(s(r.json(), "currentPassword"))) throw fail(400, "Incorrect password.");
            password(s(r.json(), "newPassword"), s(r.json(), "newPassword"));
            u.put("password", s(r.json(), "newPassword"));
            return s.issueTokens(u);
        });
        s.on("GET", P + "api/v2/customers", r -> profile(s.user(r, true)));
        s.on("PUT", P + "api/v1/customers", r -> {
            Map<String, Object> u = s.user(r, true);
            JsonObject b = r.json();
            if (b(b, "isDeleted")) {
                s.users.remove(str(u, "email"));
                return null;
            }
            String email = s(b, "email");
            if (email != null) {
                String old = str(u, "email");
                s.users.remove(old);
                u.put("email", email.toLowerCase());
                s.users.put(str(u, "email"), u);
                s.idTokens.replaceAll((t, e) -> e.equals(old) ? str(u, "email") : e);
                s.refreshTokens.replaceAll((t, e) -> e.equals(old) ? str(u, "email") : e);
            }
            for (String[] k : new String[][]{{"firstName"}, {"lastName"}, {"phone", "phoneNumber"}})
                if (s(b, k) != null) u.put(k[0], s(b, k));
            if (el(b, "allowSms", "smsRemindersOptIn") != null) u.put("allowSms", b(b, "allowSms", "smsRemindersOptIn"));
            if (el(b, "autoChargeConsent") != null) u.put("autoChargeConsent", b(b, "autoChargeConsent"));
            return null;
        });
        vehicles();
        cards();
        s.on("POST", P + "api/v2/Favorites", r -> {
            Map<String, Object> u = s.user(r, true);
            Lot l = s.catalogue.byId(String.valueOf(s(r.json(), "locationId")));
            if (l == null) throw fail(404, "Lot not found");
            @SuppressWarnings("unchecked") List<String> favorites = (List<String>) u.get("favorites");
            if (!favorites.contains(l.code())) favorites.add(l.code());
            return null;
        });
        s.on("DELETE", P + "api/v2/Favorites/([^/]+)", r -> {
            Lot l = s.catalogue.byId(r.g(1));
            if (l == null || !((List<?>) s.user(r, true).get("favorites")).remove(l.code())) throw fail(404, "Favorite not found");
            return null;
        });
        onDemand();
        passport();
        s.on("GET", P + "api/v2/Orders", r -> {
            String email = str(s.user(r, true), "email");
            int limit = r.q("limit") == null ? 5 : Integer.parseInt(r.q("limit"));
            return s.gateOrders.values().stream().filter(o -> email.equals(o.get("user")) && "open".equals(o.get("state")))
                    .sorted(Comparator.comparing((Map<String, Object> o) -> str(o, "createdAt")).reversed()).limit(limit).map(s.gate::endOrder).toList();
        });
        s.on("GET", P + "api/v2/Orders/failed/([^/]+)", r -> m("value", s.gate.failedData(gateOrder(r, r.g(1), "failed"))));
        s.on("PUT", P + "api/v2/Orders/([^/]+)/checkout", r -> {
            Map<String, Object> o = gateOrder(r, r.g(1), null);
            Map<String, Object> result = s.gate.close(o, s.user(r, true), s(obj(r.json(), "payment"), "id", "payMethodId"));
            if (result != null) throw fail(400, String.valueOf(result.get("error")));
            return s.gate.endOrder(o);
        });
        s.on("GET", P + "api/v2/Locations/proximity", r -> {
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            double max = r.q("distance") == null ? 80000 : Double.parseDouble(r.q("distance"));
            int limit = r.q("limit") == null ? 500 : Integer.parseInt(r.q("limit"));
            return s.catalogue.lots.stream().filter(l -> r.q("vendorName") == null || r.q("vendorName").equalsIgnoreCase(l.vendor()))
                    .filter(l -> Catalogue.distanceKm(lat, lng, l.lat(), l.lng()) * 1000 <= max)
                    .sorted(Comparator.comparingDouble(l -> Catalogue.distanceKm(lat, lng, l.lat(), l.lng()))).limit(limit)
                    .map(l -> m("locationName", l.name(), "longitude", l.lng(), "latitude", l.lat(), "street", l.address(),
                            "city", l.city().split(",")[0], "state", l.city().replaceAll(".*, (\\w+) .*", "$1"), "zipCode", l.city().replaceAll(".* ", ""),
                            "distance", (float) (Catalogue.distanceKm(lat, lng, l.lat(), l.lng()) * 1000), "vendorName", l.vendor(), "locationCode", l.code()))
                    .toList();
        });
        subscriptions();
    }

    private static void password(String password, String confirm) {
        if (password == null || password.length() < 8) throw fail(400, "Password must be at least 8 characters long");
        if (!password.equals(confirm)) throw fail(400, "Passwords do not match");
    }

    private void claimOrder(Map<String, Object> u, String orderId) {
        Map<String, Object> o = orderId == null ? null : s.orders.get(orderId);
        if (o != null && o.get("user") == null && u.get("email").equals(String.valueOf(o.get("email")).toLowerCase())) o.put("user", u.get("email"));
    }

    Map<String, Object> profile(Map<String, Object> u) {
        return m("id", u.get("id"), "firstName", u.get("firstName"), "lastName", u.get("lastName"), "email", u.get("email"),
                "phone", u.get("phone"), "vehicles", u.get("vehicles"), "contacts", u.get("contacts"), "paymentCards", u.get("paymentCards"),
                "allowSms", u.get("allowSms"), "autoChargeConsent", u.get("autoChargeConsent"), "hasFailedPayment", u.get("hasFailedPayment"),
                "failedResourceId", u.get("failedResourceId"), "personalQRCode", s.root + "account/personalQRCode");
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String id, String what) {
        return items.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElseThrow(() -> fail(404, what + " not found"));
    }

    private static void onlyDefault(List<Map<String, Object>> items, Map<String, Object> chosen) {
        items.forEach(x -> x.put("isDefault", x == chosen));
    }

    private void vehicles() {
        s.on("GET", P + "api/v2/vehicles", r -> s.user(r, true).get("vehicles"));
        s.on("POST", P + "api/v2/vehicles", r -> {
            List<Map<String, Object>> vs = list(s.user(r, true), "vehicles");
            JsonObject b = r.json();
            String plate = s(b, "licensePlate");
            if (plate == null || plate.isBlank()) throw fail(400, "A license plate is required");
            if (vs.stream().anyMatch(v -> plate.equalsIgnoreCase(str(v, "licensePlate")))) throw fail(400, "This vehicle is already on your account");
            Map<String, Object> v = m("id", s.id(), "vehicleType", "Car", "licensePlate", plate.toUpperCase(), "licensedState", s(b, "licensedState", "licensePlateState"),
                    "alias", s(b, "alias", "nickName"), "isMonthlyOptIn", b(b, "isMonthlyOptIn"), "isDefault", vs.isEmpty(), "monthlyType", null,
                    "activeLocations", List.of(), "autoChargeConsent", b(b, "autoChargeConsent"), "optInOverride", b(b, "optInOverride"),
                    "smsPlateConsent", false, "licenseUnknown", false);
            vs.add(v);
            return m("statusCode", "created", "errors", null, "value", v);
        });
        s.on("PUT", P + "api/v2/vehicles/([^/]+)", r -> {
            Map<String, Object> u = s.user(r, true);
            Map<String, Object> v = find(list(u, "vehicles"), r.g(1), "Vehicle");
            JsonObject b = r.json();
            for (String k : List.of("licensePlate", "licensedState", "alias")) if (s(b, k) != null) v.put(k, s(b, k));
            for (String k : List.of("autoChargeConsent", "optInOverride")) if (el(b, k) != null) v.put(k, b(b, k));
            if (b(b, "isDefault")) onlyDefault(list(u, "vehicles"), v);
            if (el(b, "isMonthlyOptIn") != null) {
                boolean optIn = b(b, "isMonthlyOptIn");
                List<String> locations = list(u, "subscriptions").stream().filter(x -> "Active".equals(x.get("status"))).map(x -> str(x, "locationCode")).toList();
                if (optIn && locations.isEmpty()) throw fail(400, "There is no active monthly subscription to link");
                v.putAll(m("isMonthlyOptIn", optIn, "monthlyType", optIn ? "online.subscription" : null, "activeLocations", optIn ? locations : List.of()));
            }
            return v;
        });
        s.on("DELETE", P + "api/v2/vehicles/([^/]+)", r -> {
            List<Map<String, Object>> vs = list(s.user(r, true), "vehicles");
            Map<String, Object> v = vs.stream().filter(x -> r.g(1).equals(x.get("id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, m("statusCode", "notFound", "errors", List.of("Vehicle not found"))));
            if (Boolean.TRUE.equals(v.get("isMonthlyOptIn")) && !"true".equalsIgnoreCase(r.q("acceptMonthlyDelete")))
                throw new Fail(409, m("statusCode", "conflict", "errors", List.of("This vehicle is linked to your monthly parking. Delete it anyway?")));
            vs.remove(v);
            if (Boolean.TRUE.equals(v.get("isDefault")) && !vs.isEmpty()) vs.get(0).put("isDefault", true);
            return m("statusCode", "ok", "errors", null, "value", v);
        });
    }

    private void cards() {
        s.on("GET", P + "api/v1/PaymentCards", r -> s.user(r, true).get("paymentCards"));
        s.on("GET", P + "api/v1/PaymentCards/([^/]+)", r -> find(list(s.user(r, true), "paymentCards"), r.g(1), "Payment card"));
        s.on("POST", P + "api/v1/PaymentCards", r -> {
            Map<String, Object> u = s.user(r, true);
            List<Map<String, Object>> cards = list(u, "paymentCards");
            JsonObject b = r.json();
            String token = s(b, "authorizationToken", "token"), last4 = s(b, "lastFourDigits", "last4Digits");
            int month = ServiceRoutes.parse(s(b, "expirationMonth", "expMonth")), year = ServiceRoutes.parse(s(b, "expirationYear", "expYear"));
            if (year < 100) year += 2000;
            if (token == null || token.isBlank() || last4 == null || !last4.matches("\\d{4}")) throw fail(400, "The card could not be verified");
            if (month < 1 || month > 12 || year < now().getYear() || year == now().getYear() && month < now().getMonthValue()) throw fail(400, "The card has expired");
            String type = s(b, "paymentCardType", "cardType");
            Map<String, Object> card = m("id", s.id(), "paymentCardType", type == null ? "Unknown" : type, "lastFourDigits", Integer.parseInt(last4),
                    "expirationMonth", String.format("%02d", month), "expirationYear", String.valueOf(year), "postalCode", s(b, "postalCode", "postCode"),
                    "alias", s(b, "alias", "cardNickname"), "isDefault", cards.isEmpty(), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                    "last4", last4);
            cards.add(card);
            if (b(b, "isDefault", "defaultCard")) onlyDefault(cards, card);
            return card;
        });
        s.on("PUT", P + "api/v1/PaymentCards/([^/]+)", r -> {
            List<Map<String, Object>> cards = list(s.user(r, true), "paymentCards");
            Map<String, Object> card = find(cards, r.g(1), "Payment card");
            if (s(r.json(), "alias") != null) card.put("alias", s(r.json(), "alias"));
            if (b(r.json(), "isDefault")) onlyDefault(cards, card);
            return null;
        });
        s.on("POST", P + "api/v2/PaymentCards/([^/]+)/verify", r -> {
            Map<String, Object> card = find(list(s.user(r, true), "paymentCards"), r.g(1), "Payment card");
            if ("0002".equals(card.get("last4"))) throw fail(400, "The card was declined");
            return card;
        });
        s.on("DELETE", P + "api/v1/PaymentCards/([^/]+)", r -> {
            Map<String, Object> u = s.user(r, true);
            Map<String, Object> card = find(list(u, "paymentCards"), r.g(1), "Payment card");
            if (list(u, "subscriptions").stream().anyMatch(x -> "Active".equals(x.get("status")) && r.g(1).equals(x.get("paymentCardId"))))
                throw fail(400, "This card pays for a monthly subscription");
            list(u, "paymentCards").remove(card);
            return null;
        });
    }

    // ---- on-demand (drive-up) carts and orders --------------------------------------------------------------

    private void onDemand() {
        s.on("GET", P + "api/v1/Quotes", r -> {
            ZonedDateTime start = time(r.q("startAt")), stop = time(r.q("endAt"));
            List<Map<String, Object>> quotes = new ArrayList<>();
            for (String code : String.valueOf(r.q("locationCodes")).split(",")) {
                Lot l = s.catalogue.byId(code);
                if (l == null || !stop.isAfter(start)) continue;
                double price = Catalogue.price(l, start, stop, 0) * (r.q("accessCode") != null && r.q("accessCode").equalsIgnoreCase(l.accessCode()) ? 0.8 : 1);
                quotes.add(m("locationCode", l.code(), "priceAmount", round(price), "totalAmount", Catalogue.totals(price, 0).get("grandTotal"),
                        "rateId", Long.parseLong(l.id()), "eventId", r.q("eventId") == null ? "" : r.q("eventId")));
            }
            return quotes;
        });
        s.on("POST", P + "api/v1/OnDemands/new", r -> {
            JsonObject e = obj(r.json(), "entry", "entries");
            Lot l = s.catalogue.byId(String.valueOf(s(e, "locationCode")));
            if (l == null) throw fail(404, "Lot not found");
            return odCart(r, l, time(s(e, "startAt")), time(s(e, "stopAt", "endAt")), s(e, "accessCode", "arrival_code"), null);
        });
        s.on("POST", P + "api/v2/Orders/newcartextension", r -> {
            JsonObject b = r.json();
            Map<String, Object> parent = s.orders.get(String.valueOf(s(b, "parentOrderId", "orderID")));
            if (parent == null) throw fail(404, "Order not found");
            String[] t = String.valueOf(s(b, "extendTime", "extensionTime")).split(":");
            long minutes = t.length < 3 ? 0 : Long.parseLong(t[0]) * 1440 + Long.parseLong(t[1]) * 60 + Long.parseLong(t[2]);
            if (minutes <= 0) throw fail(400, "The extension time is not valid");
            ZonedDateTime start = time(str(parent, "stop"));
            return odCart(r, s.catalogue.byId(str(parent, "lot")), start, start.plusMinutes(minutes), s(b, "accessCode", "arrivalCode"), str(parent, "id"));
        });
        s.on("PUT", P + "api/v2/orders/([^/]+)/update", r -> {
            Map<String, Object> c = s.carts.get(r.g(1));
            if (c == null) throw fail(404, "Cart not found");
            String code = s(obj(r.json(), "payment"), "promoCode");
            if (code != null && !Catalogue.PROMOS.containsKey(code.toUpperCase())) throw fail(400, "The promo code " + code + " is not valid");
            c.put("promo", code);
            c.putAll(Catalogue.totals(num(c, "price"), (code == null ? 0 : Catalogue.PROMOS.get(code.toUpperCase())) + (c.get("accessCode") != null ? 0.2 : 0)));
            return cartView(c);
        });
        s.on("PUT", P + "api/v1/onDemands/([^/]+)/checkout", r -> {
            Map<String, Object> c = s.carts.get(r.g(1));
            if (c == null) throw fail(404, "Cart not found");
            if (s.orders.containsKey(r.g(1))) throw fail(400, "Checkout failed", WrapperRoutes.DUPLICATE);
            Map<String, Object> u = s.user(r, false);
            JsonObject b = r.json(), e = obj(b, "entry", "entries"), p = obj(b, "payment");
            String token = s(e, "reservationToken", "spotId");
            if (token != null && !token.equals(c.get("reservationToken"))) throw fail(400, "The cart has changed, please try again");
            if (u == null && s(p, "email") == null) throw fail(400, "An e-mail address is required");
            String[] declined = s.wrapper.charge(u, p);
            if (declined != null) throw declined(declined);
            Map<String, Object> o = s.wrapper.order(c, u, p, obj(e, "vehicleInfo", "vehicle"), "OnDemand");
            Map<String, Object> parent = c.get("parentOrderId") == null ? null : s.orders.get(str(c, "parentOrderId"));
            if (parent != null) parent.put("stop", o.get("stop"));
            return odOrder(o);
        });
        s.on("GET", P + "api/v2/Orders/([^/]+)", r -> {
            Map<String, Object> o = s.orders.containsKey(r.g(1)) ? s.orders.get(r.g(1)) : s.gateOrders.get(r.g(1));
            if (o == null) throw fail(404, "Order not found");
            return odOrder(o);
        });
    }

    private Map<String, Object> odCart(Req r, Lot l, ZonedDateTime start, ZonedDateTime stop, String accessCode, String parent) {
        if (!stop.isAfter(start)) throw fail(400, "The end time must be after the start time");
        Map<String, Object> u = s.user(r, false);
        boolean codeOk = accessCode != null && accessCode.equalsIgnoreCase(l.accessCode());
        double price = Catalogue.price(l, start, stop, 0);
        Map<String, Object> c = m("id", s.id(), "hash", uuid().replace("-", ""), "lot", l.id(), "start", iso(start), "stop", iso(stop),
                "price", price, "accessCode", codeOk ? accessCode : null, "resId", s.id(), "reservationToken", uuid(), "parentOrderId", parent,
                "createdBy", u == null ? "guest" : u.get("email"), "createdOn", iso(now()));
        c.putAll(Catalogue.totals(price, codeOk ? 0.2 : 0));
        s.carts.put(str(c, "id"), c);
        return cartView(c);
    }

    private static Map<String, Object> cartView(Map<String, Object> c) {
        return m("id", c.get("id"), "orderTypeId", 1, "workflowTypeId", 1, "resourceId", Long.parseLong(str(c, "resId")), "grandTotal", c.get("grandTotal"),
                "totalFee", c.get("totalFee"), "totalPrice", c.get("totalPrice"), "totalTax", c.get("totalTax"), "totalDiscount", c.get("totalDiscount"),
                "isEnabled", true, "createdBy", c.get("createdBy"), "createdOn", c.get("createdOn"), "updatedBy", c.get("createdBy"), "updatedOn", iso(now()),
                "reservationToken", c.get("reservationToken"), "priceBreakdown", m("quotedRegularPrice", c.get("quotedRegularPrice"), "addOnPrice", 0.0),
                "parentOrderId", c.get("parentOrderId"), "isAccessCodeApplied", c.get("accessCode") != null ? Boolean.TRUE : null);
    }

    private Map<String, Object> odOrder(Map<String, Object> o) {
        Lot l = s.catalogue.byId(str(o, "lot"));
        return m("id", o.get("id"), "createdAt", o.get("createdAt"), "updatedAt", o.get("updatedAt"), "workflowState", o.get("state"),
                "reservations", List.of(m("workflowState", o.get("state"), "id", Long.parseLong(str(o, "resId")), "orderTotal", o.get("grandTotal"),
                        "vehiclePlate", o.get("plate") == null ? "" : o.get("plate"), "vehicleState", o.get("plateState") == null ? "" : o.get("plateState"),
                        "locationCode", l.code(), "productCode", "R" + l.id(), "startAt", o.get("start"), "stopAt", o.get("stop"),
                        "startAtLocal", o.get("start"), "stopAtLocal", o.get("stop"))));
    }

    // ---- passport sessions ---------------------------------------------------------------------------------

    private void passport() {
        s.on("POST", P + "api/v2/Passport/extension", r -> {
            JsonObject b = r.json(), req = obj(b, "sessionRequest", "session_request");
            Map<String, Object> session = s.passportSessions.get(String.valueOf(s(b, "session_id")));
            Map<String, Object> q = s.passportQuotes.get(String.valueOf(s(req, "quote_id")));
            if (session == null || q == null || !session.get("id").equals(q.get("sessionId"))) throw fail(400, "The extension quote does not match the session");
            s.passportQuotes.remove(str(q, "id"));
            session.put("end_time", q.get("end_time"));
            session.put("duration", (int) num(session, "duration") + (int) num(q, "duration"));
            @SuppressWarnings("unchecked") Map<String, Object> fees = (Map<String, Object>) q.get("total_fees");
            @SuppressWarnings("unchecked") Map<String, Object> total = (Map<String, Object>) session.get("total_fees");
            total.put("amount", String.format("%.2f", num(total, "amount") + num(fees, "amount")));
            return m("value", session);
        });
        s.on("POST", P + "api/v2/Passport", r -> {
            JsonObject req = obj(r.json(), "sessionRequest", "session_request"), pay = obj(req, "payment");
            String quoteId = String.valueOf(s(req, "quote_id"));
            Map<String, Object> q = s.passportQuotes.get(quoteId);
            if (q == null) throw fail(404, "Quote not found");
            if (!quoteId.equals(s.passportTokens.remove(String.valueOf(s(pay, "token"))))) throw new Fail(400, m("errors", List.of("The payment was declined"), "messages", List.of("100"), "statusCode", "paymentFailed"));
            s.passportQuotes.remove(quoteId);
            Lot l = s.catalogue.byZone(str(q, "zone_id"));
            Map<String, Object> session = m("id", "PS" + s.id(), "reference_id", uuid(), "account_id", q.get("account_id"), "start_time", q.get("start_time"),
                    "end_time", q.get("end_time"), "duration", q.get("duration"), "zone", s.catalogue.passportLot(l), "space_number", "",
                    "vehicle", q.get("vehicle"), "status", "active", "total_fees", new java.util.LinkedHashMap<>((Map<?, ?>) q.get("total_fees")),
                    "receipt_email", s(req, "receipt_email"));
            s.passportSessions.put(str(session, "id"), session);
            return m("value", session);
        });
    }

    private Map<String, Object> gateOrder(Req r, String id, String state) {
        Map<String, Object> o = s.gateOrders.get(id);
        if (o == null || !o.get("user").equals(s.user(r, true).get("email")) || state != null && !state.equals(o.get("state")))
            throw fail(404, "Order not found");
        return o;
    }

    // ---- subscriptions -------------------------------------------------------------------------------------

    private void subscriptions() {
        s.on("POST", S + "cart", r -> m("httpCode", "200", "status", "success", "data", quote(r.json())));
        s.on("POST", S + "checkout", r -> {
            Map<String, Object> u = s.user(r, true);
            JsonObject b = r.json();
            Map<String, Object> q = quote(b);
            if (!b(obj(b, "termsAndConditions"), "consent")) throw fail(400, "The terms and conditions must be accepted");
            String cardId = s(obj(b, "payment"), "id");
            String[] declined = s.wrapper.charge(u, obj(b, "payment"));
            if (declined != null && (cardId == null || declined[1] == null)) throw declined(declined);
            Map<String, Object> rate = s.catalogue.monthlyRate(s(b, "locationCode"), s(b, "subscriptionId"));
            Map<String, Object> card = find(list(u, "paymentCards"), cardId, "Payment card");
            ZonedDateTime start = time(s(b, "startDate"));
            String id = s.id();
            double total = num(q, "totalDueToday");
            java.time.LocalDate nextDate = java.time.LocalDate.parse(str(q, "nextBillingDate"), MDY);
            String first = slash(start.toLocalDate().toString()), next = slash(nextDate.toString()), last = slash(nextDate.minusDays(1).toString());
            Map<String, Object> payment = m("transactionType", "Sale", "paymentId", Long.parseLong(s.id()), "responseMessage", declined == null ? "Approved" : "DECLINE", "amount", total,
                    "paymentDate", slash(now().toLocalDate().toString()), "paymentCardTypeName", card.get("paymentCardType"), "lastFourDigits", card.get("last4"));
            list(u, "subscriptions").add(m("subscriptionId", Long.parseLong(id), "productId", rate.get("rateId"), "productName", rate.get("rateName"),
                    "productDescription", rate.get("customerFacingDescription"), "locationCode", s.catalogue.byId(s(b, "locationCode")).code(),
                    "accountId", u.get("id"), "startDate", first, "endDate", last, "nextBillDate", next,
                    "paymentCardId", cardId, "cancelOnDate", last, "canceledAhead", false, "statusReasonId", 1, "currentStatus", "Active", "status", "Active",
                    "details", List.of(m("subscriptionFactId", Long.parseLong(id), "isFirstPayment", true, "cycleStartDate", first,
                            "cycleEndDate", last, "paymentCardId", cardId, "total", total, "basePrice", Double.parseDouble(str(q, "basePrice")),
                            "tax", q.get("totalTax"), "fee", Double.parseDouble(str(q, "totalFees")), "attemptNumber", 1, "processedDate", slash(now().toLocalDate().toString()),
                            "successful", declined == null, "payments", new ArrayList<>(List.of(payment))))));
            if (declined != null) throw declined(declined);
            return m("httpCode", "200", "status", "success", "data", q);
        });
        s.on("GET", S + "subscriptions", r -> m("httpCode", "200", "status", "success", "data", m("subscriptions", s.user(r, true).get("subscriptions"))));
        s.on("POST", S + "retryPayment/([^/]+)", r -> {
            Map<String, Object> u = s.user(r, true), sub = subscription(u, r.g(1));
            JsonObject pay = new JsonObject();
            pay.addProperty("id", str(sub, "paymentCardId"));
            String[] declined = s.wrapper.charge(u, pay);
            Lot l = s.catalogue.byId(str(sub, "locationCode"));
            Map<String, Object> card = find(list(u, "paymentCards"), str(sub, "paymentCardId"), "Payment card");
            Map<String, Object> q = quote(l.code(), str(sub, "startDate").replace('/', '-'), str(sub, "productId"));
            if (declined == null) {
                sub.putAll(m("status", "Active", "currentStatus", "Active"));
                for (Map<String, Object> d : list(sub, "details")) if (!Boolean.TRUE.equals(d.put("successful", true)))
                    list(d, "payments").add(m("transactionType", "Sale", "paymentId", Long.parseLong(s.id()), "responseMessage", "Approved", "amount", d.get("total"),
                            "paymentDate", slash(now().toLocalDate().toString()), "paymentCardTypeName", card.get("paymentCardType"), "lastFourDigits", card.get("last4")));
            }
            return m("httpCode", declined == null ? "200" : "400", "status", declined == null ? "success" : "failed",
                    "errors", declined == null ? null : List.of(declined[0]), "data", declined != null ? null : m("orderId", str(sub, "subscriptionId"), "contentRoot", "",
                            "customer", m("firstName", u.get("firstName"), "LastName", u.get("lastName"), "email", u.get("email")),
                            "billing", m("startDate", sub.get("startDate"), "dateOfPurchase", now().toLocalDate().toString(), "accessDate", sub.get("startDate"),
                                    "nextBillingDate", q.get("nextBillingDate"), "billingDate2", q.get("nextBillingDate"), "parkingServiceFee", 5.0,
                                    "parkingTaxes", q.get("totalTax"), "grandTotal", q.get("totalDueToday"), "lastFours", card.get("last4"),
                                    "billingDate", now().toLocalDate().toString(), "parkingFee", Double.parseDouble(str(q, "basePrice")), "endDate", sub.get("endDate")),
                            "location", m("locationName", l.name(), "locationAddress", l.address() + ", " + l.city(), "locationContactNo", "+12125550100",
                                    "locationHoursOfOperation", "Open 24 hours"),
                            "product", m("productName", sub.get("productName"), "customerFacingDescription", sub.get("productDescription"))));
        });
        s.on("POST", S + "updatePayment", r -> {
            Map<String, Object> u = s.user(r, true), sub = subscription(u, s(r.json(), "subscriptionId"));
            Map<String, Object> card = find(list(u, "paymentCards"), String.valueOf(s(r.json(), "paymentCardId")), "Payment card");
            sub.put("paymentCardId", card.get("id"));
            return m("httpCode", "200", "status", "success", "data", m("id", card.get("id"), "subscriptionId", str(sub, "subscriptionId"),
                    "paymentCardType", card.get("paymentCardType"), "lastFourDigits", card.get("last4")));
        });
        s.on("POST", S + "cancel/([^/]+)", r -> {
            Map<String, Object> sub = subscription(s.user(r, true), r.g(1));
            String cancelOn = str(sub, "nextBillDate");
            sub.putAll(m("status", "Canceled", "currentStatus", "Active Canceled", "cancelOnDate", cancelOn, "canceledAhead", true, "endDate", cancelOn));
            return m("subscriptionId", r.g(1), "isRefund", false, "refundId", "", "amount", "0.00", "status", "Canceled", "cancelOnDate", cancelOn,
                    "isCancelEmailSend", "true", "isRefundEmailSend", "false");
        });
    }

    /** Quotes carry their dates as MM/dd/yyyy, a period as two of them joined by "-". */
    private static final java.time.format.DateTimeFormatter MDY = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /** Subscription records carry their dates as yyyy/MM/dd. */
    private static String slash(String isoDate) {
        return isoDate.replace('-', '/');
    }

    private static Map<String, Object> subscription(Map<String, Object> u, String id) {
        return list(u, "subscriptions").stream().filter(x -> String.valueOf(x.get("subscriptionId")).equals(id)).findFirst()
                .orElseThrow(() -> fail(404, "Subscription not found"));
    }

    private Map<String, Object> quote(JsonObject b) {
        return quote(s(b, "locationCode"), s(b, "startDate"), s(b, "subscriptionId"));
    }

    /** First month prorated from the start date, then the full rate from the first of the next month. */
    private Map<String, Object> quote(String locationCode, String startDate, String subscriptionId) {
        Map<String, Object> rate = s.catalogue.monthlyRate(String.valueOf(locationCode), String.valueOf(subscriptionId));
        if (rate == null) throw fail(404, "This monthly rate is not available");
        ZonedDateTime start = time(startDate);
        double full = Double.parseDouble(str(rate, "totalAmount"));
        int days = start.toLocalDate().lengthOfMonth();
        double base = round(full * (days - start.getDayOfMonth() + 1) / days), tax = round(base * Catalogue.TAX), fee = 5.0;
        java.time.LocalDate next = start.toLocalDate().withDayOfMonth(1).plusMonths(1);
        String first = start.format(MDY) + "-" + next.minusDays(1).format(MDY);
        return m("subscriptionId", String.valueOf(subscriptionId), "basePrice", String.format("%.2f", base), "totalDueToday", round(base + tax + fee),
                "totalTax", tax, "totalFees", String.format("%.2f", fee), "nextBillingDate", next.format(MDY), "accessDates", first,
                "prices", List.of(m("billingDates", first, "amount", base), m("billingDates", next.format(MDY) + "-" + next.plusMonths(1).minusDays(1).format(MDY), "amount", full)),
                "taxes", List.of(m("name", "Parking tax", "amount", String.format("%.2f", tax), "rate", "10%")),
                "fees", List.of(m("name", "Service fee", "amount", fee, "rate", "flat")), "attempt", "1", "taxFeeJson", "{}", "accessEndDate", "",
                "billingType", "Monthly", "customerFacingDescription", rate.get("customerFacingDescription"));
    }
}
