/*
 * Holds five fixed lots and looks them up by id or location code, by passport zone, or by a gate
 * id of the form GATE-<code>-<n>; a gate id only resolves to a touchless-vendor lot. Price charges
 * whole days at the daily rate plus started hours capped at the daily rate, plus 5 per oversize
 * unit: 26 h 30 m at 12/45 gives 45 + min(36, 45) = 81. Totals take the discount off first, then
 * add 10% tax and a 2.5 fee when the price is above zero. The lot map merges any overrides stored
 * under that lot's id in answers last, so those values replace the built ones.
 */
package stubs.server;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.m;
import static stubs.server.StubServer.round;

/**
 * Stands in for the operator's catalogue behind the Service API, the Products catalogue and the gate vendor:
 * seed lots (with their drive-up and monthly rates, access codes, passport zones, gate beacons and Text & Go valet numbers), promotions,
 * FAQ, promo codes and city settings, plus the pricing every quote, cart and order is computed with.
 */
class Catalogue {
    record Lot(String id, String code, String name, String address, String city, double lat, double lng, double hourly,
               double daily, String credential, String vendor, String accessCode, String zone, boolean rtd,
               boolean mobileCoupon, double monthly, double privateMonthly) {}

    static final double TAX = 0.10, FEE = 2.5;
    static final Map<String, Double> PROMOS = Map.of("SAVE10", 0.10, "HALFOFF", 0.50);

    final List<Lot> lots = List.of(
            new Lot("101", "NY0001", "Midtown Garage", "350 W 42nd St", "New York, NY 10036", 40.7580, -73.9910, 12, 45,
                    "mobile", "Valrevel", null, null, false, true, 420, 0),
            new Lot("102", "NY0002", "Chelsea Lot", "210 W 19th St", "New York, NY 10011", 40.7415, -73.9980, 8, 30,
                    "licensePlate", "", "VIP2024", "5002", false, false, 310, 260),
            new Lot("103", "NY0003", "Financial District Plaza", "75 Broad St", "New York, NY 10004", 40.7048, -74.0112, 15, 55,
                    "paper", "", null, null, true, true, 0, 0),
            new Lot("201", "CH0001", "Loop Garage", "120 N Wabash Ave", "Chicago, IL 60602", 41.8837, -87.6259, 10, 38,
                    "mobile", "Valrevel", null, null, false, false, 280, 0),
            new Lot("301", "BO0001", "Back Bay Garage", "100 Clarendon St", "Boston, MA 02116", 42.3493, -71.0743, 9, 32,
                    "mobile", "Valrevel OD", null, null, false, false, 0, 0));

    /** Fields a test sets over one lot's answer (StubServer.answerFor), by lot id. */
    final Map<String, Map<String, Object>> answers = new java.util.concurrent.ConcurrentHashMap<>();

    Lot byId(String id) {
        for (Lot l : lots) if (l.id.equalsIgnoreCase(id) || l.code.equalsIgnoreCase(id)) return l;
        return null;
    }

    Lot byZone(String zone) {
        for (Lot l : lots) if (zone.equals(l.zone) || zone.equalsIgnoreCase(l.code)) return l;
        return null;
    }

    /** Beacon and QR ids at the gates of a touchless lot: GATE-<locationCode>-<n>. */
    Lot byBeacon(String beacon) {
        String[] p = beacon == null ? new String[0] : beacon.split("-");
        Lot l = p.length >= 2 && p[0].equalsIgnoreCase("GATE") ? byId(p[1]) : null;
        return l != null && "Valrevel".equals(l.vendor) ? l : null;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Parking price before tax and fee: whole days at the daily maximum, the rest by started hour, capped. */
    static double price(Lot l, ZonedDateTime start, ZonedDateTime stop, int oversize) {
        long minutes = Math.max(1, Duration.between(start, stop).toMinutes());
        long days = minutes / 1440, rest = minutes % 1440;
        double p = days * l.daily + Math.min(Math.ceil(rest / 60.0) * l.hourly, rest == 0 ? 0 : l.daily);
        return round(p + oversize * 5);
    }

    static Map<String, Object> totals(double price, double discountRate) {
        double discount = round(price * discountRate), base = price - discount;
        double tax = round(base * TAX), fee = price > 0 ? FEE : 0;
        return m("totalPrice", round(base), "totalTax", tax, "totalFee", fee, "totalDiscount", discount,
                "grandTotal", round(base + tax + fee), "quotedRegularPrice", price);
    }

    /** One object carrying the fields of both Lot (search lists) and LotDetail (lot screens). */
    Map<String, Object> lot(Lot l, double fromLat, double fromLng) {
        double km = distanceKm(fromLat, fromLng, l.lat, l.lng);
        boolean touchless = "Valrevel".equals(l.vendor);
        Map<String, Object> features = m("24hParking", true, "twentyFourHourParking", true, "oversize", true,
                "motorcycle", false, "indoor", !"licensePlate".equals(l.credential), "valet", false, "selfPark", true,
                "reservationsAccepted", true, "suv", true, "hoursOfOperation", "Open 24 hours", "paymentAccepted",
                "201".equals(l.id) ? List.of(m("name", "Visa", "fa-icon", "cc-visa"), m("name", "Google Pay", "fa-icon", "google-wallet"))
                        : List.of(m("name", "Visa", "fa-icon", "cc-visa")), "serviceType", "Self Park", "electricVehicleCharging", false,
                "parkAndPayByPhone", l.zone != null, "openGateWithPhone", touchless, "optionalFeatures", null,
                "eventOnly", false, "rtdLocation", l.rtd);
        List<Map<String, Object>> monthlyRates = l.monthly > 0
                ? List.of(m("rateDescription", "Monthly Unrestricted", "purchaseUrl", "", "rateAmount", money(l.monthly)))
                : List.of();
        Map<String, Object> lot = m("id", l.id, "glid", "G" + l.id, "locationCode", l.code, "name", l.name,
                "address", l.address, "addressLine2", l.city, "entrance", l.address, "lat", l.lat, "lng", l.lng,
                "url", "/lot/" + l.id, "distance", String.format("%.1f mi", km / 1.609), "rawDistance", round(km / 1.609),
                "dailyOnline", m("id", true, "enabled", true), "mobileCoupon", l.mobileCoupon, "picture", List.of(),
                "images", List.of(), "monthlyRatesText", l.monthly > 0 ? "From " + money(l.monthly) : "",
                "sellsDailyOnline", true, "sellsMonthlyOnline", String.valueOf(l.monthly > 0), "sellsMonthly", l.monthly > 0,
                "features", features, "monthlyPreferredCard", false, "parkingCredentialType", m("type", l.credential),
                "monthlyRates", monthlyRates, "lowestMonthlyRate", l.monthly > 0 ? money(l.monthly) : null,
                "parkingCredentials", m("icon", "mobile".equals(l.credential) ? "mobile_phone" : "paper".equals(l.credential) ? "printer" : "car",
                        "title", "Show your pass", "description", null, "pin", null, "showPrintWarning", "paper".equals(l.credential)),
                "parkingSellingType", List.of(m("id", "1", "name", touchless ? "Touchless" : "Valrevel OD".equals(l.vendor) ? "On Demand Validations" : "Daily", "vendor", l.vendor, "proximity", 100.0)),
                "enabled", true, "allowExitWhenClosed", 0);
        lot.putAll(m("driveUpRates", List.of(m("title", "Per hour", "rateHasAccessCode", false, "price", money(l.hourly)),
                        m("title", "Daily maximum", "rateHasAccessCode", false, "price", money(l.daily))),
                "driveUpRatesTaxIncluded", false, "transientOnline", null, "eventRates", List.of(), "events", m("events", events(l)),
                "couponRates", List.of(), "couponInfo", null, "alertMessage", null, "phone", "2125550100",
                "monthly", l.monthly > 0 ? m("type", "online.subscription", "title", "Monthly parking", "actionUrl", "", "range",
                        money(l.monthly), "hasPrivateRates", l.privateMonthly > 0, "rates", List.of(m("title", "Monthly Unrestricted",
                                "price", money(l.monthly), "url", ""))) : m("type", "noMonthly", "rates", List.of()),
                "loyaltyPrograms", l.rtd ? List.of(m("name", "In District Parking (RTD)")) : List.of(),
                "mobileFlags", "101".equals(l.id) ? m("isZingleActive", true, "zingleNumber", "+12125550177") : m("isZingleActive", false, "zingleNumber", null), "heightRestriction", "6'8\"",
                "timeUntilClose", null, "timeZoneShort", StubServer.now().format(java.time.format.DateTimeFormatter.ofPattern("zzz")),
                "todaysHoursOfOperation", m("currentTimeInLot", StubServer.iso(StubServer.now()), "openTime", "00:00",
                        "closeTime", "23:59", "is24HourOpen", true),
                "maxParkingTime", m("days", 7, "hours", 0, "minutes", 0), "hasAccessCode", l.accessCode != null,
                "parkingInstructions", "Show your pass at the exit.", "primaryCustomerNumbers", List.of(),
                "allowEventParkingBeyondHoursOfOperation", 0));
        lot.putAll(answers.getOrDefault(l.id, Map.of()));
        return lot;
    }

    /** Upcoming events at a lot's venue (only Financial District Plaza has one): evenings 2, 5 and 9 days from now, 7 to 11 pm. */
    static List<Map<String, Object>> events(Lot l) {
        List<Map<String, Object>> events = new ArrayList<>();
        if (!"103".equals(l.id)) return events;
        String[] titles = {"Basketball Game", "Jazz Concert", "Comedy Show"};
        int[] days = {2, 5, 9};
        for (int i = 0; i < titles.length; i++) {
            ZonedDateTime start = StubServer.now().plusDays(days[i]).withHour(19).withMinute(0).withSecond(0), stop = start.plusHours(4);
            String from = StubServer.iso(start), to = StubServer.iso(stop);
            java.util.function.Function<String, String> f = p -> start.format(java.time.format.DateTimeFormatter.ofPattern(p, java.util.Locale.US));
            events.add(m("event", m("id", String.valueOf(9001 + i), "title", titles[i], "formatted_dates", m("start_at_ymdTHi", from,
                            "start_at_DFd", f.apply("EEE MMMM dd"), "start_at_atgiA", f.apply("h:mm a"), "start_at_YmdHi", from.replace('T', ' '),
                            "stop_at_YmdHi", to.replace('T', ' '), "start_at_FjY", f.apply("MMMM d, yyyy"), "month", f.apply("MMM"),
                            "date", f.apply("d"), "day", f.apply("EEE")),
                            "parking_start_at", from, "parking_stop_at", to, "startAt", from, "stopAt", to, "allowExitWhenClosed", 0),
                    "venue", m("title", "Downtown Arena"), "product", m("id", "E" + (9001 + i), "price", "25.00", "name", "Event parking")));
        }
        return events;
    }

    Map<String, Object> passportLot(Lot l) {
        return m("id", l.zone, "name", l.name + " Zone", "number", l.zone, "session_type", "duration",
                "operator", m("email", "operator@example.com", "name", "Dalteria Operations", "phone", "2125550100"),
                "settings", m("allows_extensions", true, "allows_stops", true, "comp_time", 0, "grace_time", 5, "repark_lockout", 0),
                "addresses", List.of(m("address_line_1", l.address, "city", "New York", "country_code", "US", "postal_code", "10011", "state", "NY")),
                "geography", m("geometries", List.of(m("coordinates", List.of(l.lng, l.lat), "type", "Point")), "type", "GeometryCollection"),
                "maxParkingTime", m("days", 0, "hours", 12, "minutes", 0, "date", null, "timezone", ZONE_NAME, "timezone_type", 3));
    }

    static final String ZONE_NAME = StubServer.ZONE.getId();

    static String money(double d) {
        return String.format("$%.2f", d);
    }

    /** Monthly rates of a lot as the Products catalogue lists them; private rates only with the lot's access code. */
    List<Map<String, Object>> monthlyRates(Lot l, String accessCode) {
        List<Map<String, Object>> rates = new ArrayList<>();
        if (l.monthly > 0) rates.add(rate(l, "M" + l.id + "1", "Monthly Unrestricted", l.monthly, "Public", null));
        if (l.privateMonthly > 0 && l.accessCode != null && l.accessCode.equalsIgnoreCase(accessCode))
            rates.add(rate(l, "M" + l.id + "2", "Monthly Corporate", l.privateMonthly, "Private", l.accessCode));
        return rates;
    }

    private static Map<String, Object> rate(Lot l, String id, String name, double amount, String type, String accessCode) {
        return m("totalAmount", String.format("%.2f", amount), "rateId", Long.parseLong(id.substring(1)), "rateName", name,
                "status", "Active Sell", "addOn", 0, "accessCode", accessCode, "productType", type,
                "customerFacingDescription", name + " at " + l.name, "isAvailable", true,
                "parkingPeriodType", m("parkingPeriodTypeId", "3", "parkingPeriodType", "Monthly"),
                "availableFrom", StubServer.now().toLocalDate().toString(), "allowedStartParkDate", StubServer.iso(StubServer.now()));
    }

    Map<String, Object> monthlyRate(String locationCode, String subscriptionId) {
        Lot l = byId(locationCode);
        if (l == null) return null;
        List<Map<String, Object>> all = new ArrayList<>(monthlyRates(l, l.accessCode));
        for (Map<String, Object> r : all) if (String.valueOf(r.get("rateId")).equals(subscriptionId)) return r;
        return null;
    }

    List<Map<String, Object>> promotions(double lat, double lng, String root) {
        if (distanceKm(lat, lng, 40.75, -73.99) >= 100) return List.of();
        return List.of(m("id", "1", "title", "Save 10% with code SAVE10", "expires_at", StubServer.now().plusMonths(1).toLocalDate().toString(),
                "is_featured", true, "url", root + "promotions/save10"));
    }

    Map<String, Object> faqs() {
        Map<String, Object> cat = m("rawText", "1", "name", "Reservations", "order", "1", "created", "2024-01-01", "modified", "2024-01-01");
        return m("noindex", 0, "country", "US", "header", m("title", "Frequently asked questions"), "categories", List.of(m(
                "FaqsCategory", cat, "faqs", List.of(
                        m("Faq", m("id", "1", "question", "How do I cancel a reservation?", "answer", "Open the reservation and tap Cancel.",
                                "order", "1", "votes", "0", "category", "1", "rating", null, "site_id", "1", "created", "2024-01-01", "modified", "2024-01-01")),
                        m("Faq", m("id", "2", "question", "Can I extend my on-demand session?", "answer", "Yes, from the active session screen.",
                                "order", "2", "votes", "0", "category", "1", "rating", null, "site_id", "1", "created", "2024-01-01", "modified", "2024-01-01"))))));
    }

    /** The city's site-specials page travels in site_specials_enabled: the app opens it as the page URL. */
    Map<String, Object> cityParams(double lat, double lng, String root) {
        boolean nearNy = distanceKm(lat, lng, 40.75, -73.99) < 100;
        return m("parameters", m("preferred_program_enabled", nearNy ? "1" : "0", "oversize_size_enabled", "1",
                "oversize_specs", "Vehicles over 181 inches long or 75 inches tall", "site_specials_enabled", nearNy ? root + "specials/new-york" : ""));
    }
}
