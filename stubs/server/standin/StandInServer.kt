// Stands in for the app's backend hosts (api.rentals.example, leasing-core.production.rentals.example,
// api.service.example and the Contentful delivery host) in tests and runs: one local HTTP server that
// keeps its data in memory, seeded from seed.json beside this file, and answers every request from the
// request and that state. start() also sets api.base.url.override, which sends every base URL here.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.math.sqrt

object StandInServer {
    const val BASE_URL_SETTING = "api.base.url.override"

    private var server: MockWebServer? = null
    var backend = Backend(loadSeed())
        private set

    /** Starts on a free local port with fresh seed data; returns the base url, ending in "/". */
    @Synchronized
    fun start(): String {
        stop()
        backend = Backend(loadSeed())
        val s = MockWebServer()
        s.dispatcher = backend
        s.start()
        server = s
        val url = s.url("/").toString()
        System.setProperty(BASE_URL_SETTING, url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty(BASE_URL_SETTING)
    }

    /** Every request received since start(), oldest first. */
    fun received(): List<RecordedRequest> = backend.received()

    private fun loadSeed(): JsonObject {
        val text = StandInServer::class.java.getResourceAsStream("seed.json")?.bufferedReader()?.readText()
            ?: File("stubs/server/standin/seed.json").readText()
        return JsonParser.parseString(text).asJsonObject
    }
}

class Backend(seed: JsonObject) : Dispatcher() {
    private companion object {
        /** A user away longer than this gets the welcome-back prompt. */
        val REACTIVATION_AFTER: Duration = Duration.ofDays(14)
    }

    private val received = mutableListOf<RecordedRequest>()
    private val users = LinkedHashMap<Int, JsonObject>()
    private val loginCodes = HashMap<String, String>()       // email -> code
    private val loginRequests = HashMap<String, String>()    // request id -> email
    private val loginTokens = HashMap<String, Int>()         // magic-link token -> user id
    private val locations = seed.getAsJsonArray("locations").map { it.asJsonObject }
    private val listings = seed.getAsJsonArray("listings").map { it.asJsonObject }
    private val experiments = seed.getAsJsonArray("experiments").map { it.asJsonObject }
    private val reviews = seed.getAsJsonArray("reviews").map { it.asJsonObject }
    private val pointsOfInterest = seed.getAsJsonArray("points_of_interest").map { it.asJsonObject }
    private val schools = seed.getAsJsonArray("schools").map { it.asJsonObject }
    private val interests = mutableListOf<JsonObject>()
    private val notifications = mutableListOf<JsonObject>()
    private val bookings = mutableListOf<JsonObject>()
    private val commutes = HashMap<Int, JsonElement>()
    private val hasSeen = HashMap<Int, JsonObject>()
    private val renterSessions = mutableListOf<JsonObject>()
    private val allocations = HashMap<Pair<Int, String>, JsonObject>()
    private val feedback = mutableListOf<JsonObject>()
    private val surveys = mutableListOf<JsonObject>()
    private var nextId = 5000

    /** What the upgrade check answers ("none", "optional" or "required"). */
    @Volatile var upgrade = "none"

    /** Set, the experiments host (allocations) answers 503, as when it is down. */
    @Volatile var experimentsDown = false

    init {
        seed.getAsJsonArray("users").forEach { element ->
            val user = element.asJsonObject.deepCopy()
            user.remove("login_code")?.let { loginCodes[user.str("email")!!] = it.asString }
            user.remove("login_token")?.let { loginTokens[it.asString] = user.int("id")!! }
            users[user.int("id")!!] = user
        }
        seed.getAsJsonArray("renter_sessions")?.forEach { renterSessions.add(it.asJsonObject.deepCopy()) }
    }

    @Synchronized
    fun received(): List<RecordedRequest> = received.toList()

    /** The short code a login for this email needs (seeded, or made when the code was requested). */
    @Synchronized
    fun loginCode(email: String): String? = loginCodes[email]

    @Synchronized
    fun user(email: String): JsonObject? = users.values.firstOrNull { it.str("email") == email }

    /** The seeded listing with this rental id, as the server answers it (a test may change it). */
    @Synchronized
    fun listing(rentalId: String): JsonObject? = listings.firstOrNull { it.str("rental_id") == rentalId }

    /** The user likes these listings, as a swipe in an earlier session left them. */
    @Synchronized
    fun like(userId: Int, vararg rentalIds: String) = rentalIds.forEach { saveInterest(userId, it, "mild_interest") }

    @Synchronized
    fun interestsOf(userId: Int): List<JsonObject> = interests.filter { it.int("user_id") == userId }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        received.add(request)
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        val body: JsonObject = request.body.clone().readUtf8().takeIf { it.isNotBlank() }
            ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return route(request.method ?: "GET", path, url, body, request)
    }

    private fun route(method: String, path: String, url: HttpUrl, body: JsonObject, request: RecordedRequest): MockResponse {
        val seg = path.split('/')
        val q = { name: String -> url.queryParameter(name) }
        return when {
            // users
            path == "v4/users/identify" -> identify(q("q"))
            path == "v4/users/login_code" && method == "POST" -> sendLoginCode(body)
            path == "v4/users/validate_login_code" && method == "POST" -> validateLoginCode(body)
            path == "v4/users/login" && method == "POST" -> loginWithToken(body)
            path == "v4/users/login_with_google" -> googleLogin(body, create = false)
            path == "v4/users/login_or_sign_up_with_google" -> googleLogin(body, create = true)
            path == "v4/users" && method == "POST" -> register(body)
            seg.size >= 3 && seg[0] == "v4" && seg[1] == "users" -> userRoute(method, seg, q, body)
            // locations
            path == "v4/locations" -> locations(url)
            path == "v4/locations/neighborhoods_by_city" -> neighborhoods(q("location_ids"))
            seg.size == 4 && path.startsWith("v4/locations/") && seg[3] == "nearby" -> nearby(seg[2].toInt(), url)
            seg.size == 4 && path.startsWith("v4/locations/") && seg[3] == "price_summary" -> priceSummary(seg[2].toInt())
            // listings, search
            path == "listings-search/listings" -> json("listings", listingsJson(ids(q("rental_ids"), ",")))
            path == "v4/search/summary" -> searchSummary(body)
            path == "v4/listings/latest_changes" -> latestChanges(ids(q("rental_ids"), ","))
            path == "v4/highlights" -> highlights(ids(q("rental_ids[]"), "!"), userByToken(q("auth_token")))
            path == "v4/slugs/resolve" -> resolveSlug(q("q") ?: "")
            path == "v4/slugs" -> json("slugs", JsonArray().apply { ids(q("rental_ids[]"), "!").forEach { add(slugOf(it)) } })
            path == "v4/check_upgrade" -> ok(obj("upgrade" to upgrade))
            // interests
            path == "v4/interests/upsert" -> upsertInterest(body)
            path == "v4/interests/archive" -> archive(body)
            path == "v4/interests/notify" -> notifyListing(q("auth_token"), body)
            path == "v4/interests/notifiable" -> scores("interests", q("auth_token"), ids(q("rental_ids"), ","), null, q("mode"))
            path == "v4/interests/notifiable/combinations" -> combinations(q("auth_token"), q("rental_id"), q("mode"))
            seg.size == 3 && path.startsWith("v4/interests/") -> interest(seg[2].toLong(), q("auth_token"))
            path == "v4/notifications" -> notificationsFor(q("auth_token"))
            path == "v4/intents" -> scores("scores", q("auth_token"), ids(q("rental_ids"), ","), q("scoring_data[interest_state]"), null)
            path == "v4/publish_event" -> ok(JsonObject())
            path == "v4/feedback" -> sendFeedback(body)
            // renter sessions, has seen
            path == "renter/renter-sessions" && method == "GET" -> renterSessions(request.getHeader("x-alist-v4-auth-token"))
            path == "renter/renter-sessions" && method == "POST" -> newRenterSession(request.getHeader("x-alist-v4-auth-token"), body)
            seg.size == 3 && path.startsWith("renter/renter-sessions/") -> patchRenterSession(seg[2].toInt(), body)
            seg.size == 4 && seg[0] == "renter" && seg[3] == "has_seen" -> hasSeen(method, seg[2].toInt(), request.getHeader("x-alist-v4-auth-token"), body)
            // tours
            seg.size == 3 && path.startsWith("tour-booking/available_times/") -> availableTimes(seg[2], q("auth_token"))
            path == "tour-booking/book" -> book(q("auth_token"), body)
            path == "v4/tour_booking/properties" -> tourProperties(ids(q("rental_ids"), ","))
            // commute tools, places, points of interest, prices, videos
            path == "commutes/travel_times" -> travelTimes(url)
            path == "commutes/travel_times/isochrone" -> isochrone(url)
            path == "commutes/accessibility" -> accessibility(q("lat")!!.toDouble(), q("lon")!!.toDouble())
            path == "commutes/directions" -> directions(url)
            path == "geocoder/place/autocomplete" -> places(q("input") ?: "")
            path == "geocoder/place/details" -> placeDetails(q("place_id") ?: "")
            path.startsWith("supply/") && path.endsWith("-proximities") -> proximities(seg[1].removeSuffix("-proximities"), url)
            path == "locations/schools_stats" -> schoolsNear(url)
            path == "supply/fees" -> json("data", JsonArray().apply { // a fee with unit_ids is the fee of those units only
                listings.firstOrNull { it.str("rental_id") == "p" + q("property_v4_api_id") }?.getAsJsonArray("supply_fees")
                    ?.filter { fee -> fee.asJsonObject.getAsJsonArray("unit_ids")?.any { it.asString == q("property_unit_v4_api_id") } != false }
                    ?.forEach { add(it) }
            })
            path == "supply/property-videos" -> json("data", JsonArray().apply {
                listings.firstOrNull { it.str("rental_id") == "p" + q("property_v4_api_id") }?.getAsJsonArray("videos")
                    ?.forEach { add(obj("id" to it.asJsonObject.str("id"), "video" to it)) }
            })
            path == "rent-special/properties/specials/active" -> activeSpecials(q("properties"), ids(q("relevant_bed_counts"), ","))
            path == "leadscorer/guest_card_prompt_decision" -> leadScorer(body)
            path == "renterSurvey" -> survey(url)
            // experiments (api.service.example)
            experimentsDown && path == "v4/allocations" -> error(503, "Service unavailable")
            path == "v4/allocations" && method == "GET" -> allocationsFor(q("auth_token"), ids(q("experiment_names"), ","), q("method"))
            path == "v4/allocations" && method == "POST" -> changeAllocation(body)
            path == "v4/experiments" -> json("experiments", JsonArray().apply { experiments.forEach { add(adminExperiment(it)) } })
            seg.size == 3 && path.startsWith("v4/experiments/") -> experiment(seg[2].toInt())
            // reviews (Contentful)
            path.startsWith("spaces/") && path.endsWith("/entries") -> reviewEntries(ids(q("fields.propertyId[in]"), ","))
            else -> error(404, "No route for $method /$path")
        }
    }

    // ---- users --------------------------------------------------------------------------------

    private fun identify(query: String?): MockResponse {
        val user = users.values.firstOrNull { it.str("email") == query?.let { java.net.URLDecoder.decode(it, "UTF-8") } }
            ?: return error(404, "Unknown user")
        val phones = user.getAsJsonArray("phone_numbers") ?: JsonArray()
        val last = phones.firstOrNull()?.asJsonObject?.str("number")?.takeLast(4) ?: ""
        return ok(obj("has_phone_numbers" to (phones.size() > 0), "first_name" to (user.str("first_name") ?: ""),
            "primary_phone_last_four_digits" to last))
    }

    private fun sendLoginCode(body: JsonObject): MockResponse {
        val email = body.str("email") ?: return error(422, "email is required")
        if (users.values.none { it.str("email") == email }) return error(404, "Unknown user")
        val code = loginCodes.getOrPut(email) { (10000 + (email.hashCode() and 0x7fffffff) % 90000).toString() }
        val requestId = UUID.randomUUID().toString()
        loginRequests[requestId] = email
        return ok(obj("ttl_seconds" to 600, "request_id" to requestId, "code_length" to code.length))
    }

    private fun validateLoginCode(body: JsonObject): MockResponse {
        val email = loginRequests[body.str("request_id")] ?: return error(422, "Unknown login request")
        if (md5(email) != body.str("email_hash") || loginCodes[email] != body.str("short_code")) {
            return error(422, "Invalid login code")
        }
        return ok(users.values.first { it.str("email") == email })
    }

    private fun loginWithToken(body: JsonObject): MockResponse {
        val userId = loginTokens[body.str("login_token")] ?: return error(401, "Invalid login token")
        return ok(users.getValue(userId))
    }

    /** The Google account is the email claim of the id token (a JWT: header, payload and signature, base64url). */
    private fun googleLogin(body: JsonObject, create: Boolean): MockResponse {
        val claims = body.str("id_token")?.split('.')?.getOrNull(1)
            ?.let { runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it))).asJsonObject }.getOrNull() }
        val email = claims?.str("email") ?: return error(422, "A valid id_token is required")
        val user = users.values.firstOrNull { it.str("email") == email }
            ?: if (create) newUser(obj("email" to email)) else return error(404, "Unknown Google account")
        return ok(user)
    }

    private fun register(body: JsonObject): MockResponse {
        val email = body.str("email") ?: return error(422, "email is required")
        if (users.values.any { it.str("email") == email }) return error(422, "Email has already been taken", 888888)
        return ok(obj("user" to newUser(body)))
    }

    private fun newUser(fields: JsonObject): JsonObject {
        val id = nextId++
        val user = obj("id" to id, "auth_token" to "token-" + UUID.randomUUID(), "email" to fields.str("email"),
            "first_name" to fields.str("first_name"), "last_name" to fields.str("last_name"),
            "role" to "user", "registered_at" to Instant.now().toString(), "preferences" to JsonObject())
        user.addProperty("name", nameOf(fields))
        user.add("phone_numbers", JsonArray().apply {
            fields.getAsJsonArray("phone_numbers")?.forEach { add(phone(id, it.asString)) }
        })
        users[id] = user
        return user
    }

    private fun nameOf(fields: JsonObject) = listOfNotNull(fields.str("first_name"), fields.str("last_name")).joinToString(" ").ifBlank { null }

    private fun phone(userId: Int, number: String) = obj("id" to nextId++, "user_id" to userId, "number" to number)

    private fun userRoute(method: String, seg: List<String>, q: (String) -> String?, body: JsonObject): MockResponse {
        val userId = seg[2].toIntOrNull() ?: return error(404, "Unknown user")
        val user = users[userId] ?: return error(404, "Unknown user")
        val token = q("auth_token") ?: body.str("auth_token")
        if (token != user.str("auth_token")) return error(401, "Unauthorized")
        return when (seg.getOrNull(3)) {
            null -> {
                if (method == "PATCH") body.entrySet().filter { it.key != "auth_token" }.forEach { (key, value) ->
                    if (key == "phone_numbers") user.add(key, JsonArray().apply { value.asJsonArray.forEach { add(phone(userId, it.asString)) } })
                    else user.add(key, value)
                }
                if (method == "PATCH" && (body.has("first_name") || body.has("last_name"))) user.addProperty("name", nameOf(user))
                ok(user)
            }
            "preferences" -> {
                val prefs = user.getAsJsonObject("preferences")
                body.entrySet().filter { it.key != "auth_token" }.forEach { (key, value) -> prefs.add(key, value) }
                ok(obj("preferences" to prefs))
            }
            "phone_numbers" -> {
                val numbers = user.getAsJsonArray("phone_numbers")
                body.getAsJsonObject("phone_number")?.str("phone_number")?.let { numbers.add(phone(userId, it)) }
                ok(numbers)
            }
            "push_tokens" -> ok(obj("push_token" to obj("id" to nextId++, "user_id" to userId, "token" to body.str("token"),
                "app" to body.str("app"))))
            "interests" -> json("interests", JsonArray().apply { interestsOf(userId).forEach { add(it) } })
            "commute" -> {
                when (method) {
                    "PUT" -> commutes[userId] = body.deepCopy().apply { remove("auth_token") }
                    "DELETE" -> commutes.remove(userId)
                }
                ok(obj("commute" to (commutes[userId] ?: JsonNull.INSTANCE)))
            }
            "search" -> search(user, body)
            else -> error(404, "No route")
        }
    }

    // ---- search and listings -------------------------------------------------------------------

    /**
     * The categories the app asks for, each from the listings against the user's preferences (titled as the app's
     * DisplayCategoryFactory words them; R1, the best bet, keeps "Top matches"): R1 the listings in the user's locations (a city also covers its
     * neighborhoods) with a wanted bed count in budget; of those E1 with every wanted amenity, S1 with an active
     * special, F1X a house or small building (a unit listing), A1 without the wanted pool or gym, A2 without some
     * wanted amenity; B1 the largest wanted bed count in budget; P1 up to a tenth over budget; L3 in the locations
     * but over budget or without some amenity; L2 and P2 in budget in a place within 25 km (L2 with every amenity);
     * A3 every amenity but over budget or nearby; L1 in budget past the commute by up to half its time.
     */
    private fun search(user: JsonObject, body: JsonObject): MockResponse {
        val prefs = user.getAsJsonObject("preferences")
        val locationIds = (body.getAsJsonArray("location_ids") ?: prefs.getAsJsonArray("location_ids") ?: JsonArray())
            .map { it.asInt }.toSet()
        val cities = locationIds + locations.filter { it.int("id") in locationIds }.mapNotNull { it.int("city_id") }
        val centers = locations.filter { it.int("id") in locationIds }.map { it.getAsJsonObject("coordinates") }
        val beds = prefs.getAsJsonArray("beds")?.map { it.asInt }.orEmpty()
        val min = prefs.int("price_min") ?: 0
        val max = prefs.int("price_max") ?: Int.MAX_VALUE
        val wanted = prefs.getAsJsonArray("amenities")?.map { amenityKey(it.asString) }.orEmpty()
        val commute = commutes[user.int("id")]?.takeIf { it.isJsonObject }?.asJsonObject
        fun lows(l: JsonObject) = l.getAsJsonObject("prices").entrySet()
            .filter { (bed, _) -> beds.isEmpty() || bed.toInt() in beds || (bed.toInt() >= 3 && beds.any { it >= 3 }) }
            .associate { (bed, range) -> bed to range.asJsonArray[0].asInt }
        fun inBudget(l: JsonObject) = lows(l).values.any { it in min..max }
        fun inPlace(l: JsonObject) = l.int("location_id") in cities
        fun near(l: JsonObject) = !inPlace(l) && centers.any { distance(l.get("lat").asDouble, l.get("lon").asDouble, it) <= 25 }
        fun lacking(l: JsonObject) = wanted - amenitiesOf(l)
        fun top(l: JsonObject) = inPlace(l) && inBudget(l)
        fun commuteMinutes(l: JsonObject) = commute?.let { commuteMinutes(it, l) }
        val categories = mapOf<String, (JsonObject) -> Boolean>(
            "R1" to ::top,
            "E1" to { top(it) && lacking(it).isEmpty() },
            "S1" to { top(it) && activeSpecials(it).isNotEmpty() },
            "F1X" to { top(it) && it.str("type") == "Unit" },
            "A1" to { top(it) && lacking(it).any { a -> a == "pool" || a == "gym" } },
            "A2" to { top(it) && lacking(it).isNotEmpty() },
            "B1" to { l -> inPlace(l) && beds.isNotEmpty() && l.getAsJsonObject("prices").get(beds.max().toString())?.asJsonArray?.get(0)?.asInt in min..max },
            "P1" to { l -> inPlace(l) && lacking(l).isEmpty() && !inBudget(l) && lows(l).values.any { it in min..max + max / 10 } },
            "L3" to { l -> inPlace(l) && lows(l).isNotEmpty() && !(inBudget(l) && lacking(l).isEmpty()) },
            "L2" to { near(it) && inBudget(it) && lacking(it).isEmpty() },
            "P2" to { near(it) && inBudget(it) },
            "A3" to { l -> wanted.isNotEmpty() && lacking(l).isEmpty() && lows(l).isNotEmpty() && (near(l) || inPlace(l) && !inBudget(l)) },
            "L1" to { l -> top(l) && commuteMinutes(l)?.let { it > commute!!.int("minutes")!! && it <= commute.int("minutes")!! * 3 / 2 } == true },
        )
        val maxBeds = beds.maxOrNull() ?: 0
        val titles = mapOf("R1" to ("Top matches" to "Picked for your preferences"), "E1" to ("Matches Everything" to null),
            "S1" to ("Best Matches with Rent Specials" to "Get the best deal on your top matches"),
            "F1X" to ("Live in a House or Small Building" to null),
            "A1" to ("Give up The " + listOf("pool", "gym").filter { it in wanted }.joinToString(" or ") { it.replaceFirstChar(Char::uppercase) } to null),
            "A2" to ("Get by Without ${if (listings.any(categories.getValue("A1"))) "Other" else "Some"} Features" to null),
            "B1" to ("Get ${if (maxBeds <= 0) "Studio" else if (maxBeds == 1) "1 Bed" else "$maxBeds Beds"} in Budget" to null),
            "P1" to ("Pay a Bit More" to null), "L3" to ("Stay in Your Location" to "But flex your price & features"),
            "L2" to ("Live a Little Farther" to null), "P2" to ("Stay in Your Budget" to "But flex your location & features"),
            "A3" to ("Get All Your Features" to "But flex your price & location"), "L1" to ("Commute a Little Farther" to null))
        val asked = body.getAsJsonArray("categories")?.map { it.asString } ?: listOf("R1")
        return ok(obj("categories" to JsonArray().apply {
            asked.forEach { code ->
                val matches = listings.filter { categories[code]?.invoke(it) == true }
                if (matches.isEmpty()) return@forEach
                add(obj("code" to code, "title" to titles.getValue(code).first, "subtitle" to titles.getValue(code).second,
                    "listings" to JsonArray().apply { matches.forEachIndexed { index, listing ->
                        add(obj("rental_id" to listing.str("rental_id"), "lat" to listing.get("lat"), "lon" to listing.get("lon"),
                            "prices" to JsonObject().apply { lows(listing).forEach { (bed, low) -> addProperty(bed, low) } },
                            "pmc_id" to listing.get("management_company_id"), "state_id" to listing.get("state_id"),
                            "score" to 1.0 - index * 0.05))
                    } }, "total_count" to matches.size, "total_unit_count" to matches.size))
            }
        }, "analytics_metadata" to obj("search_uuid" to UUID.randomUUID().toString())))
    }

    /** A listing's amenities, as the app's keys without their has_ or is_ (an Airbnb partnership counts as airbnb_friendly). */
    private fun amenitiesOf(listing: JsonObject): Set<String> =
        listOf("unit_amenities", "community_amenities").flatMap { listing.getAsJsonArray(it)?.toList().orEmpty() }
            .mapNotNull { it.asJsonObject.str("filter_param")?.removePrefix("has_")?.removePrefix("is_") }.toSet() +
            listOfNotNull("airbnb_friendly".takeIf { listing.getAsJsonObject("partnerships")?.has("airbnb") == true })

    /** The key of an amenity the app sends by its name (Amenities: POOL is has_pool), without has_ or is_. */
    private fun amenityKey(name: String) = mapOf("AIR_BNB_FRIENDLY" to "airbnb_friendly", "FURNISHED" to "furnished_option",
        "GRANITE_COUNTERS" to "granite_counter", "LAUNDRY_IN_UNIT" to "in_unit_laundry", "LAUNDRY_ON_SITE" to "on_site_laundry",
        "CATS" to "cat_friendly", "DOGS" to "dog_friendly", "PETS" to "pet_friendly")[name] ?: name.lowercase()

    /** The listing's rent specials that have not expired. */
    private fun activeSpecials(listing: JsonObject) = listing.getAsJsonArray("rent_specials")?.map { it.asJsonObject }
        ?.filter { Instant.parse(it.str("expires_at")).isAfter(Instant.now()) }.orEmpty()

    /** The asked properties' active specials; one is relevant when it holds for a bed count the user wants. */
    private fun activeSpecials(properties: String?, bedCounts: List<String>) = json("properties", JsonArray().apply {
        properties?.let { JsonParser.parseString(it).asJsonArray }?.map { it.asJsonObject }?.forEach { asked ->
            val listing = listings.firstOrNull { it.str("rental_id") == "p" + asked.int("property_id") } ?: return@forEach
            val specials = activeSpecials(listing).takeIf { it.isNotEmpty() } ?: return@forEach
            add(obj("property_id" to asked.int("property_id"), "price" to (asked.getAsJsonObject("unit")?.int("price")
                ?: listing.getAsJsonObject("prices").entrySet().minOf { it.value.asJsonArray[0].asInt }),
                "specials" to JsonArray().apply { specials.forEach { special ->
                    val forBeds = special.getAsJsonObject("restrictions")?.getAsJsonArray("bed_count")?.map { it.asString }.orEmpty()
                    add(special.deepCopy().apply { addProperty("relevant", forBeds.isEmpty() || forBeds.any { it in bedCounts }) })
                } }))
        }
    })

    private fun listingsJson(rentalIds: List<String>) = JsonArray().apply {
        listings.filter { it.str("rental_id") in rentalIds }.forEach { listing ->
            add(listing.deepCopy().apply {
                remove("location_id"); remove("tour_slots"); remove("supply_fees"); remove("videos"); remove("rent_specials")
                addProperty("name", listing.str("display_name"))
                addProperty("tourable", listing.getAsJsonArray("tour_slots").size() > 0)
                addProperty("updated_at", "2030-05-01T00:00:00Z")
            })
        }
    }

    private fun searchSummary(body: JsonObject): MockResponse {
        val ids = body.getAsJsonArray("location_ids")?.map { it.asInt }.orEmpty()
        val lows = listings.filter { ids.isEmpty() || it.int("location_id") in ids }
            .flatMap { l -> l.getAsJsonObject("prices").entrySet().map { it.value.asJsonArray[0].asInt } }
        return ok(obj("avg_price" to (if (lows.isEmpty()) 0 else lows.average().roundToInt()), "prices" to JsonArray(),
            "property_count" to lows.size, "unit_count" to lows.size))
    }

    /** Each unit's prices, its previous one (when seeded) before the current one. */
    private fun latestChanges(rentalIds: List<String>) = json("latest_changes", JsonArray().apply {
        listings.filter { it.str("rental_id") in rentalIds }.forEach { listing ->
            add(obj("rental_id" to listing.str("rental_id"), "units" to JsonArray().apply {
                unitsOf(listing).forEach { (_, unit) -> add(obj("unit_rental_id" to unit.str("unit_rental_id"),
                    "prices" to JsonArray().apply { listOfNotNull(unit.int("previous_price"), unit.int("price")).forEach { add(it) } })) }
            }))
        }
    })

    /** A listing's units, each with its floor plan. */
    private fun unitsOf(listing: JsonObject) = listing.getAsJsonArray("available_units")?.map { it.asJsonObject }.orEmpty()
        .flatMap { plan -> plan.getAsJsonArray("units").map { plan to it.asJsonObject } }

    /**
     * The best unit is the cheapest available one with a bed count the user wants in budget, else the cheapest available;
     * commute, whether the listing is within the minutes of the user's saved commute.
     */
    private fun highlights(rentalIds: List<String>, user: JsonObject?) = json("highlights", JsonArray().apply {
        val prefs = user?.getAsJsonObject("preferences")
        val commute = user?.int("id")?.let { commutes[it] }?.takeIf { it.isJsonObject }?.asJsonObject
        val beds = prefs?.getAsJsonArray("beds")?.map { it.asInt }.orEmpty()
        val budget = (prefs?.int("price_min") ?: 0)..(prefs?.int("price_max") ?: Int.MAX_VALUE)
        listings.filter { it.str("rental_id") in rentalIds }.forEach { listing ->
            val units = unitsOf(listing).filter { it.second.str("availability") == "available" }.sortedBy { it.second.int("price") }
            val best = units.firstOrNull { (plan, unit) -> (beds.isEmpty() || plan.int("bed") in beds) && unit.int("price")!! in budget }
                ?: units.firstOrNull()
            val inCommute = commute != null && commuteMinutes(commute, listing) <= commute.int("minutes")!!
            add(obj("rental_id" to listing.str("rental_id"), "commute" to inCommute, "best_unit" to best?.let { (plan, unit) ->
                obj("id" to unit.int("id"), "sqft" to unit.int("sqft"), "bed" to plan.int("bed"), "bath" to unit.get("bath"),
                    "available_on" to unit.str("available_on"), "price" to unit.int("price"))
            }))
        }
    })

    private fun slugOf(rentalId: String) = listings.firstOrNull { it.str("rental_id") == rentalId }
        ?.let { it.str("city")!!.lowercase() + "/" + it.str("display_name")!!.lowercase().replace(' ', '-') } ?: rentalId

    private fun resolveSlug(slug: String): MockResponse {
        val listing = listings.firstOrNull { slugOf(it.str("rental_id")!!) == slug.trim('/') } ?: return error(404, "Unknown slug")
        return ok(obj("slug" to slug, "resource" to obj("type" to "listing", "path" to "/listing/" + listing.str("rental_id"),
            "rental_id" to listing.str("rental_id"))))
    }

    // ---- locations --------------------------------------------------------------------------------

    private fun locations(url: HttpUrl): MockResponse {
        val query = url.queryParameter("q")?.lowercase()
        val ids = ids(url.queryParameter("ids[]")?.replace('!', ','), ",").mapNotNull { it.toIntOrNull() } // the app joins ids with "!"
        val lat = url.queryParameter("coordinates[lat]")?.toDouble()
        val found = when {
            query != null -> locations.filter { it.str("name")!!.lowercase().startsWith(query) || it.str("display_name")!!.lowercase().contains(query) }
            ids.isNotEmpty() -> locations.filter { it.int("id") in ids }
            lat != null -> listOfNotNull(locations.filter { it.str("type") == "City" }.minByOrNull {
                distance(lat, url.queryParameter("coordinates[lon]")!!.toDouble(), it.getAsJsonObject("coordinates"))
            })
            else -> locations
        }
        // Whether a location welcomes Airbnb hosting is told only to a request that asks for it.
        val airbnb = url.queryParameter("include_airbnb_friendly") == "true"
        return json("locations", JsonArray().apply { found.forEach { add(withParents(it).deepCopy().apply { if (!airbnb) remove("has_airbnb_friendly") }) } })
    }

    /** A neighborhood comes with its city under parents, as the app groups neighborhoods by it. */
    private fun withParents(location: JsonObject): JsonObject = location.int("city_id")?.let { cityId ->
        location.deepCopy().apply { add("parents", obj("city" to locations.firstOrNull { it.int("id") == cityId })) }
    } ?: location

    /** The location with the other locations of the asked types within the radius, nearest first, by type. */
    private fun nearby(id: Int, url: HttpUrl): MockResponse {
        val location = locations.firstOrNull { it.int("id") == id } ?: return error(404, "Unknown location")
        val center = location.getAsJsonObject("coordinates")
        val types = url.queryParameterValues("types[]").filterNotNull().flatMap { it.split('!') }
        val km = (url.queryParameter("radius_miles")?.toDouble() ?: 50.0) * 1.609
        val found = locations.filter { it.int("id") != id && (types.isEmpty() || it.str("type") in types) }
            .map { it to distance(center.get("lat").asDouble, center.get("lon").asDouble, it.getAsJsonObject("coordinates")) }
            .filter { it.second <= km }.sortedBy { it.second }.take(url.queryParameter("limit")?.toInt() ?: 10).map { it.first }
        val key = { type: String -> mapOf("City" to "cities", "Neighborhood" to "neighborhoods", "Metro" to "metros")[type] }
        return ok(withParents(location).deepCopy().apply { add("nearby", JsonObject().apply {
            found.groupBy { key(it.str("type")!!) }.forEach { (k, list) -> if (k != null) add(k, JsonArray().apply { list.forEach { add(it) } }) }
        }) })
    }

    private fun neighborhoods(locationIds: String?) = ok(obj("neighborhoods" to JsonObject().apply {
        ids(locationIds, ",").forEach { city ->
            add(city, JsonArray().apply {
                locations.filter { it.int("city_id")?.toString() == city }.forEach { hood ->
                    add(obj("id" to hood.int("id"), "name" to hood.str("name"), "display_name" to hood.str("display_name"),
                        "listing_count" to listings.count { it.int("location_id") == hood.int("id") }))
                }
            })
        }
    }))

    private fun priceSummary(locationId: Int): MockResponse {
        fun avg(bed: String) = listings.filter { it.int("location_id") == locationId }
            .mapNotNull { it.getAsJsonObject("prices").get(bed)?.asJsonArray?.get(0)?.asDouble }.takeIf { it.isNotEmpty() }?.average()
        return ok(obj("studio_price" to avg("0"), "one_bed_price" to avg("1"), "two_bed_price" to avg("2"),
            "three_bed_price" to avg("3"), "four_bed_price" to avg("4")))
    }

    // ---- interests ----------------------------------------------------------------------------------

    private fun userByToken(token: String?) = users.values.firstOrNull { token != null && it.str("auth_token") == token }

    private fun upsertInterest(body: JsonObject): MockResponse {
        val user = userByToken(body.str("auth_token")) ?: return error(401, "Unauthorized")
        val rentalId = body.str("rental_id")
        if (listings.none { it.str("rental_id") == rentalId }) return error(404, "Unknown listing")
        return ok(obj("interest" to saveInterest(user.int("id")!!, rentalId!!, body.str("state") ?: "mild_interest")))
    }

    private fun saveInterest(userId: Int, rentalId: String, state: String): JsonObject {
        val now = Instant.now().toString()
        val existing = interests.firstOrNull { it.int("user_id") == userId && it.str("rental_id") == rentalId }
        return (existing ?: obj("id" to (nextId++).toLong(), "user_id" to userId, "rental_id" to rentalId, "created_at" to now)
            .also { interests.add(it) }).apply { addProperty("state", state); addProperty("updated_at", now) }
    }

    private fun archive(body: JsonObject): MockResponse {
        val user = userByToken(body.str("auth_token")) ?: return error(401, "Unauthorized")
        interests.removeAll { it.int("user_id") == user.int("id") }
        return ok(JsonObject())
    }

    private fun interest(id: Long, token: String?): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val interest = interests.firstOrNull { it.get("id").asLong == id && it.int("user_id") == user.int("id") }
            ?: return error(404, "Unknown interest")
        return ok(obj("interest" to interest))
    }

    /** A message or call request to the property: recorded, and the renter's interest takes its state. */
    private fun notifyListing(token: String?, body: JsonObject): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val rentalId = body.str("rental_id") ?: return error(422, "rental_id is required")
        val interest = saveInterest(user.int("id")!!, rentalId, body.str("state") ?: "strong_interest")
        notifications.add(obj("id" to nextId++, "interest_id" to interest.get("id"), "user_id" to user.int("id"),
            "rental_id" to rentalId, "message" to body.str("property_message"), "event_type" to body.str("event_type"),
            "created_at" to Instant.now().toString()))
        return ok(JsonObject())
    }

    private fun notificationsFor(token: String?): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        return json("notifications", JsonArray().apply { notifications.filter { it.int("user_id") == user.int("id") }.forEach { add(it) } })
    }

    /** How strongly an interest state makes the renter a lead: none, a like, a love or a tour. */
    private fun leadScore(state: String?) = when (state) { "mild_interest" -> 0.5; "strong_interest" -> 0.8; "visit_interest" -> 1.0; else -> 0.0 }

    /**
     * A property is notified of a renter who loves it or tours it (a score of 0.8 up; in the eager mode, for a renter with no
     * positive interests yet, a like too), until the renter has contacted it.
     */
    private fun notifies(userId: Int, rentalId: String, state: String?, mode: String?) =
        leadScore(state) >= (if (mode == "eager_user_prompt") 0.5 else 0.8) &&
        notifications.none { it.int("user_id") == userId && it.str("rental_id") == rentalId }

    private fun stateOf(userId: Int, rentalId: String) = interests.firstOrNull { it.int("user_id") == userId && it.str("rental_id") == rentalId }?.str("state")

    /** Each rental's score and whether its property would be notified, from the interest state asked, else the user's interest in it. */
    private fun scores(key: String, token: String?, rentalIds: List<String>, state: String?, mode: String?): MockResponse {
        val userId = userByToken(token)?.int("id") ?: return error(401, "Unauthorized")
        return json(key, JsonArray().apply { rentalIds.forEach {
            val s = state ?: stateOf(userId, it)
            add(obj("user_id" to userId, "rental_id" to it, "score" to leadScore(s), "notifiable" to notifies(userId, it, s, mode)))
        } })
    }

    /** For each positive interest state the user may take in the rental, whether the property would be notified. */
    private fun combinations(token: String?, rentalId: String?, mode: String?): MockResponse {
        val userId = userByToken(token)?.int("id") ?: return error(401, "Unauthorized")
        return json("combinations", JsonArray().apply {
            if (rentalId != null && listings.any { it.str("rental_id") == rentalId }) listOf("mild_interest", "strong_interest", "visit_interest").forEach {
                add(obj("id" to "combo-$rentalId-$it", "notifiable" to notifies(userId, rentalId, it, mode), "features" to obj("state" to it)))
            }
        })
    }

    private fun sendFeedback(body: JsonObject): MockResponse {
        val user = userByToken(body.str("auth_token")) ?: return error(401, "Unauthorized")
        val entry = obj("id" to nextId++, "name" to body.str("name"), "email" to body.str("email"), "message" to body.str("message"),
            "user_id" to user.int("id"), "source_app" to body.str("source_app"), "created_at" to Instant.now().toString())
        feedback.add(entry)
        return ok(obj("feedback" to entry))
    }

    // ---- renter sessions ----------------------------------------------------------------------------

    private fun renterSessions(token: String?): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        return json("data", JsonArray().apply { renterSessions.filter { it.str("user_id") == user.int("id").toString() }.forEach { add(it) } })
    }

    /**
     * A new session (current_session_start) is due the welcome-back prompt when the user's last one started more than
     * REACTIVATION_AFTER before it and the prompt was not viewed since; a post without a start records the prompt's
     * viewing (reactivation_modal.last_viewed) on the user's latest session.
     */
    private fun newRenterSession(token: String?, body: JsonObject): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val previous = renterSessions.lastOrNull { it.str("user_id") == user.int("id").toString() }
        val viewed = body.getAsJsonObject("reactivation_modal")?.str("last_viewed")
        if (body.str("current_session_start") == null && previous != null) {
            previous.getAsJsonObject("reactivation_modal").addProperty("last_viewed", viewed)
            return ok(obj("data" to previous))
        }
        val start = Instant.parse(body.str("current_session_start") ?: Instant.now().toString())
        val lastStart = previous?.str("current_session_start")?.let { Instant.parse(it) }
        val lastViewed = (viewed ?: previous?.getAsJsonObject("reactivation_modal")?.str("last_viewed"))?.let { Instant.parse(it) }
        val due = lastStart != null && lastStart < start - REACTIVATION_AFTER && (lastViewed == null || lastViewed < lastStart)
        val session = obj("id" to nextId++, "user_id" to user.int("id").toString(), "current_session_start" to start.toString(),
            "last_session_start" to lastStart?.toString(), "reactivation_modal" to obj("should_show" to due, "last_viewed" to lastViewed?.toString()))
        body.entrySet().forEach { (key, value) -> if (!session.has(key)) session.add(key, value) }
        renterSessions.add(session)
        return ok(obj("data" to session))
    }

    private fun patchRenterSession(id: Int, body: JsonObject): MockResponse {
        val session = renterSessions.firstOrNull { it.int("id") == id } ?: return error(404, "Unknown session")
        body.entrySet().forEach { (key, value) -> session.add(key, value) }
        return ok(obj("data" to session))
    }

    private fun hasSeen(method: String, userId: Int, token: String?, body: JsonObject): MockResponse {
        if (userByToken(token)?.int("id") != userId) return error(401, "Unauthorized")
        val seen = hasSeen.getOrPut(userId) { JsonObject() }
        if (method == "POST") body.str("what")?.let { what ->
            seen.addProperty(what, if (body.get("reset")?.asBoolean == true) 0 else (seen.int(what) ?: 0) + 1)
        }
        return ok(seen)
    }

    // ---- tours --------------------------------------------------------------------------------------

    private fun slotsOf(rentalId: String): List<String> {
        val taken = bookings.filter { it.str("rental_id") == rentalId }.map { it.str("requested_time")?.take(19) }
        return listings.firstOrNull { it.str("rental_id") == rentalId }?.getAsJsonArray("tour_slots")
            ?.map { it.asString }?.filter { it !in taken }.orEmpty()
    }

    /**
     * The free slots, with the listing's offset from UTC in hours on the first date offered (with none, on the booked tour's
     * date, else today's), and the user's booked tour at its time in UTC (yyyy-MM-dd'T'HH:mm:ss.SSSX), which the app shows
     * in that offset.
     */
    private fun availableTimes(rentalId: String, token: String?): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val booked = bookings.lastOrNull { it.str("rental_id") == rentalId && it.int("user_id") == user.int("id") }
        val slots = slotsOf(rentalId)
        val day = (slots.firstOrNull() ?: booked?.str("requested_time")?.take(19))?.let(LocalDateTime::parse) ?: LocalDateTime.now()
        val offset = listings.firstOrNull { it.str("rental_id") == rentalId }?.str("time_zone")?.let { ZoneId.of(it).rules.getOffset(day).totalSeconds / 3600 }
        val utc = { time: String -> OffsetDateTime.parse(time).withOffsetSameInstant(ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")) }
        return ok(obj("available_times" to JsonArray().apply { slots.forEach { add(it) } }, "timezone" to offset,
            "tour_types" to JsonArray().apply { add("IN_PERSON") },
            "booked_tour" to (booked?.let { obj("time" to utc(it.str("requested_time")!!), "status" to "booked") } ?: JsonNull.INSTANCE)))
    }

    /** A free slot is taken and leaves the listing's available times; a taken one is refused. */
    private fun book(token: String?, body: JsonObject): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val rentalId = body.str("rental_id") ?: return error(422, "rental_id is required")
        // The app sends the slot with the property's offset (2030-06-03T10:00:00-07:00); a slot is its local time.
        if (body.str("requested_time")?.take(19) !in slotsOf(rentalId)) return error(409, "This time is no longer available")
        bookings.add(body.deepCopy().apply { addProperty("user_id", user.int("id")) })
        saveInterest(user.int("id")!!, rentalId, "visit_interest")
        return ok(obj("message" to "appointment_booked"))
    }

    private fun tourProperties(rentalIds: List<String>) = ok(obj("properties" to JsonObject().apply {
        rentalIds.filter { slotsOf(it).isNotEmpty() }.forEach { add(it, obj("tour_types" to JsonArray().apply { add("IN_PERSON") })) }
    }))

    // ---- commute tools --------------------------------------------------------------------------------

    private fun speed(mode: String?) = when (mode) { "walk" -> 5.0; "bike" -> 15.0; "transit" -> 25.0; else -> 40.0 }

    private fun minutes(km: Double, mode: String?) = (km / speed(mode) * 60).roundToInt().coerceAtLeast(1)

    /** The minutes from a saved commute's place to a listing, by the commute's mode. */
    private fun commuteMinutes(commute: JsonObject, listing: JsonObject) = minutes(km(commute.get("lat").asDouble,
        commute.get("lon").asDouble, listing.get("lat").asDouble, listing.get("lon").asDouble), commute.str("mode")?.lowercase())

    private fun travelTimes(url: HttpUrl): MockResponse {
        val lat = url.queryParameter("origin_lat")!!.toDouble()
        val lon = url.queryParameter("origin_lon")!!.toDouble()
        return ok(obj("travel_times" to JsonObject().apply {
            url.queryParameterValues("destinations[]").filterNotNull().forEach { destination ->
                val (dLat, dLon) = destination.split(',').map { it.toDouble() }
                addProperty(destination, minutes(km(lat, lon, dLat, dLon), url.queryParameter("mode")) * 60) // seconds
            }
        }))
    }

    /** The area the mode's speed covers from the origin in the minutes asked: a GeoJSON polygon, one ring of 24 points ([lon, lat]). */
    private fun isochrone(url: HttpUrl): MockResponse {
        val lat = url.queryParameter("origin_lat")!!.toDouble()
        val lon = url.queryParameter("origin_lon")!!.toDouble()
        val km = speed(url.queryParameter("mode")) * url.queryParameter("time_in_mins")!!.toInt() / 60
        val points = (0 until 24).map { Math.toRadians(it * 15.0) }
            .map { a -> JsonArray().apply { add(lon + km * Math.sin(a) / (111.0 * Math.cos(Math.toRadians(lat)))); add(lat + km * Math.cos(a) / 111.0) } }
        val ring = JsonArray().apply { points.forEach { add(it) }; add(points.first()) } // closed: it ends where it starts
        return ok(obj("isochrone" to obj("type" to "Polygon", "coordinates" to JsonArray().apply { add(ring) })))
    }

    private fun directions(url: HttpUrl): MockResponse {
        val p = { name: String -> url.queryParameter(name)!!.toDouble() }
        val km = km(p("origin_lat"), p("origin_lon"), p("destination_lat"), p("destination_lon"))
        return ok(obj("directions" to obj(
            "geometry" to obj("coordinates" to JsonArray().apply {
                add(JsonArray().apply { add(p("origin_lon")); add(p("origin_lat")) })
                add(JsonArray().apply { add(p("destination_lon")); add(p("destination_lat")) })
            }),
            "duration" to obj("value" to minutes(km, url.queryParameter("mode")) * 60),
            "distance" to obj("value" to (km * 1000).roundToInt()))))
    }

    /** Scores fall with the distance to the nearest listing-dense city center. */
    private fun accessibility(lat: Double, lon: Double): MockResponse {
        val nearest = locations.minOf { distance(lat, lon, it.getAsJsonObject("coordinates")) }
        val score = (95 - nearest * 10).roundToInt().coerceIn(0, 100)
        return ok(obj("walk_score" to obj("score" to score, "description" to if (score >= 70) "Very Walkable" else "Car-Dependent"),
            "transit_score" to obj("score" to (score - 15).coerceAtLeast(0), "description" to "Transit"), "stops" to JsonArray()))
    }

    /** The seeded points of interest of a category within the radius (miles) of a place, nearest first. */
    private fun proximities(category: String, url: HttpUrl): MockResponse {
        val p = { name: String -> url.queryParameter(name)!!.toDouble() }
        return json("data", JsonArray().apply {
            pointsOfInterest.filter { it.str("category") == category }
                .map { it to km(p("latitude"), p("longitude"), it.get("latitude").asDouble, it.get("longitude").asDouble) / 1.609 }
                .filter { it.second <= p("radius") }.sortedBy { it.second }.take(p("limit").toInt())
                .forEach { (poi, miles) -> add(obj("id" to poi.str("id"), "poi" to poi, "distance" to miles)) }
        })
    }

    /** The seeded schools within the radius (miles) of a place, nearest first, each with its distance. */
    private fun schoolsNear(url: HttpUrl): MockResponse {
        val p = { name: String -> url.queryParameter(name)!!.toDouble() }
        return json("schools_stats", JsonArray().apply {
            schools.map { it to km(p("lat"), p("lon"), it.get("lat").asDouble, it.get("lon").asDouble) / 1.609 }
                .filter { it.second <= p("radius") }.sortedBy { it.second }.take(p("limit").toInt())
                .forEach { (school, miles) -> add(school.deepCopy().apply { addProperty("distance_to_school", miles) }) }
        })
    }

    private fun places(input: String) = ok(obj("places" to JsonArray().apply {
        locations.filter { it.str("name")!!.lowercase().startsWith(input.lowercase()) }
            .forEach { add(obj("description" to it.str("long_name"), "place_id" to "place-" + it.int("id"))) }
    }))

    private fun placeDetails(placeId: String): MockResponse {
        val location = locations.firstOrNull { "place-" + it.int("id") == placeId } ?: return error(404, "Unknown place")
        return ok(obj("formatted_address" to location.str("long_name"), "name" to location.str("name"),
            "geometry" to obj("location" to location.getAsJsonObject("coordinates"))))
    }

    /** Prompts for a guest card when the listing's best price is within the user's budget. */
    private fun leadScorer(body: JsonObject): MockResponse {
        val user = users[body.int("user_id")]
        val max = user?.getAsJsonObject("preferences")?.int("price_max")
        return ok(obj("status" to "ok", "results" to JsonObject().apply {
            ids(body.str("rental_ids"), ",").forEach { rentalId ->
                val low = listings.firstOrNull { it.str("rental_id") == rentalId }?.getAsJsonObject("prices")?.entrySet()
                    ?.minOfOrNull { it.value.asJsonArray[0].asInt } ?: return@forEach
                val prompt = obj("should_prompt" to (max == null || low <= max))
                add(rentalId, obj("mild_interest" to prompt, "strong_interest" to prompt))
            }
        }))
    }

    private fun survey(url: HttpUrl): MockResponse {
        surveys.add(obj("property_id" to url.queryParameter("propertyID"), "user_id" to url.queryParameter("userID"),
            "score" to url.queryParameter("score")?.toInt(), "comment" to url.queryParameter("comment")))
        return ok(JsonObject())
    }

    // ---- experiments ------------------------------------------------------------------------------------

    private fun adminExperiment(e: JsonObject) = obj("id" to e.int("id"), "name" to e.str("name"), "description" to e.str("name"),
        "status" to e.str("status"), "iteration" to e.get("iteration").asString)

    /** Each user gets a stable variation per experiment (a request's method INELIGIBLE gives control). */
    private fun allocationsFor(token: String?, names: List<String>, method: String?): MockResponse {
        val user = userByToken(token) ?: return error(401, "Unauthorized")
        val userId = user.int("id")!!
        return json("allocations", JsonArray().apply {
            names.forEach { name ->
                val experiment = experiments.firstOrNull { it.str("name") == name }
                val variations = experiment?.getAsJsonArray("variations")?.map { it.asString } ?: listOf("control")
                val chosen = allocations[userId to name]?.str("variation")
                    ?: if (method == "ineligible") "control" else variations[(userId + name.length) % variations.size]
                add(obj("user_id" to userId, "experiment" to obj("id" to (experiment?.int("id") ?: -1), "name" to name,
                    "iteration" to (experiment?.int("iteration") ?: -1), "status" to (experiment?.str("status") ?: "not_started")),
                    "variation" to obj("name" to chosen), "method" to (allocations[userId to name]?.str("method") ?: method ?: "random")))
            }
        })
    }

    private fun experiment(id: Int): MockResponse {
        val e = experiments.firstOrNull { it.int("id") == id } ?: return error(404, "Unknown experiment")
        return ok(obj("experiment" to adminExperiment(e).apply {
            add("variations", JsonArray().apply {
                e.getAsJsonArray("variations").forEachIndexed { index, v ->
                    add(obj("id" to id * 10 + index, "experiment" to obj("id" to id), "name" to v.asString, "description" to v.asString,
                        "percentage" to 100.0 / e.getAsJsonArray("variations").size()))
                }
            })
        }))
    }

    private fun changeAllocation(body: JsonObject): MockResponse {
        val user = userByToken(body.str("auth_token")) ?: return error(401, "Unauthorized")
        val e = experiments.firstOrNull { it.int("id") == body.int("experiment_id") } ?: return error(404, "Unknown experiment")
        val index = body.int("variation_id")!! - e.int("id")!! * 10
        val variation = e.getAsJsonArray("variations").getOrNull(index)?.asString ?: return error(422, "Unknown variation")
        allocations[user.int("id")!! to e.str("name")!!] = obj("variation" to variation, "method" to body.str("method"))
        return ok(obj("allocation" to obj("id" to nextId++, "user_id" to user.int("id"), "experiment" to adminExperiment(e),
            "variation" to obj("id" to body.int("variation_id"), "experiment" to obj("id" to e.int("id")), "name" to variation,
                "description" to variation, "percentage" to 50.0),
            "method" to body.str("method"), "source_app" to "MobileAndroid", "notes" to body.str("notes"))))
    }

    /**
     * Answers with only an items array whose entries hold just their fields, and ignores the
     * space, the environment, content_type, the access token and paging. Contentful's delivery API
     * wraps the items with sys, total, skip, limit and includes, gives each entry its own sys, and
     * refuses a request that has no valid access token.
     */
    private fun reviewEntries(propertyIds: List<String>) = ok(obj("items" to JsonArray().apply {
        reviews.filter { it.get("propertyId").asString in propertyIds }.forEach { add(obj("fields" to it)) }
    }))

    // ---- helpers --------------------------------------------------------------------------------------

    private fun ids(value: String?, separator: String) = value?.split(separator)?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    private fun md5(text: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = (lat2 - lat1) * 111.0
        val dLon = (lon2 - lon1) * 111.0 * Math.cos(Math.toRadians((lat1 + lat2) / 2))
        return sqrt(dLat * dLat + dLon * dLon)
    }

    private fun distance(lat: Double, lon: Double, coordinates: JsonObject) =
        km(lat, lon, coordinates.get("lat").asDouble, coordinates.get("lon").asDouble)

    private fun ok(body: JsonElement) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun json(key: String, value: JsonElement) = ok(obj(key to value))

    /** errorCode is the body's code, which the app reads (888888: the email is already taken). */
    private fun error(code: Int, message: String, errorCode: Int = code) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(obj("error" to message, "code" to errorCode).toString())
}

private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt

private fun JsonArray.getOrNull(index: Int): JsonElement? = if (index in 0 until size()) get(index) else null

private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> add(key, JsonNull.INSTANCE)
            is JsonElement -> add(key, value)
            is Number -> addProperty(key, value)
            is Boolean -> addProperty(key, value)
            else -> addProperty(key, value.toString())
        }
    }
}
