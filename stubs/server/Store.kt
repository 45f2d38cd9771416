// Stand-in backend's in-memory data: accounts, masters, studios, records, clients, portfolio,
// uploads and payments, with the JSON shapes the app's Moshi adapters read. Part of the stand-in
// server.
package stubs.server

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

const val TRIAL_DAYS = 30L

class Session(val token: String, val accountId: Long, val actingMasterId: Long? = null)

class Account(val id: Long, var phone: String, var password: String, var fullName: String) {
    var role = "BASIC"
    var verified = false
    var masterId: Long? = null
    var studioId: Long? = null
    var fcmToken = ""
    val trialStart = System.currentTimeMillis()
    var trialEnd = trialStart + TimeUnit.DAYS.toMillis(TRIAL_DAYS)
}

class Master(val id: Long, val accountId: Long, var author: String) {
    var address = ""
    var instagram = ""
    var smsOn = false
    val push = linkedMapOf<String, Any?>(
        "atOnlineAppointment" to false, "before20Min" to false, "dailyReport" to false, "onCancel" to false
    )
    var cashbackPercent = 0
    var cashbackOn = false
    val schedule = linkedMapOf<String, Any?>()
    val specialities = ArrayList<Long>()
}

class Service(val id: Long, val masterId: Long, val specialityId: Long, var name: String) {
    var cost = 0
    var costFrom = 0
    var costTo = 0
    var costType = "FREE"
    var duration = 0
}

class Studio(val id: Long, val accountId: Long, var name: String, var address: String, var instagram: String) {
    var smsOn = false
}

class Binding(val studioId: Long, val masterId: Long) {
    var status = "PENDING"
    val permissions = linkedMapOf<String, Any?>(
        "canCreateAppointment" to true, "canEditAppointment" to true,
        "canMoveAppointment" to true, "canViewNumber" to true
    )
    var token: String? = null
}

class Record(val id: Long, val masterId: Long) {
    var start = 0L   // epoch seconds
    var end = 0L
    var duration = 0
    var amount = 0
    var userName = ""
    var userPhone = ""
    var customerId = 0L
    var description = ""
    var services: List<String> = emptyList()
    var isMock = false
    var points = 0
}

class Client(val id: Long, val masterId: Long, var fullName: String, var phone: String) {
    var blocked = false
    var withdrawn = 0
}

class Profile(val id: Long, val masterId: Long) {
    var avatar: String? = null
    var about = ""
    var materials = ""
    var experience = 0
    var latitude = 0.0
    var longitude = 0.0
    var status = "PENDING"
}

class Photo(val id: Long, val profileId: Long, val masterId: Long, val specialityId: Long, val url: String?) {
    var status = "PENDING"
    var labels: MutableList<String> = ArrayList()
    var isMain = false
}

/** A payment the master made outside the app for the period [startPeriod, endPeriod] (epoch ms). */
class Payment(val id: Long, val masterId: Long, val studioId: Long, val startPeriod: Long, val endPeriod: Long, val amount: Int)

class Upload(val bytes: ByteArray, val type: String)

fun normPhone(phone: String) = phone.filter { it.isDigit() || it == '+' }

private val PHONE = Regex("(^((\\+996)|(0)|(996))(\\d{2})(\\d{7})$)|(^(\\+90)(5)(\\d{9})$)|(^(\\+7)(7)(\\d{9})$)")

fun checkPhone(phone: String): String {
    val p = normPhone(phone)
    if (!PHONE.matches(p)) throw ApiError(400, "Неверный номер телефона")
    return p
}

private val DATE_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
private val DATE_IN = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ss")
    .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
    .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
    .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
    .toFormatter()

/** A date as DateStringAdapter reads it: local time of this JVM's zone (the app's zone here). */
fun dateOut(seconds: Long): String =
    OffsetDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).format(DATE_OUT)

/** A date as DateStringAdapter writes it (with an offset), or without one in this JVM's zone; to epoch seconds. */
fun dateIn(value: Any?): Long {
    if (value is Number) return value.toLong().let { if (it > 946663200000) it / 1000 else it }
    val text = value as? String ?: throw ApiError(400, "Дата обязательна")
    return try {
        val t = DATE_IN.parse(text)
        if (t.isSupported(ChronoField.OFFSET_SECONDS)) OffsetDateTime.from(t).toEpochSecond()
        else LocalDateTime.from(t).atZone(ZoneId.systemDefault()).toEpochSecond()
    } catch (e: RuntimeException) {
        throw ApiError(400, "Неверная дата: $text")
    }
}

fun Map<String, Any?>.str(key: String): String =
    this[key] as? String ?: throw ApiError(400, "Поле $key обязательно")

fun Map<String, Any?>.optStr(key: String): String = this[key] as? String ?: ""

fun Map<String, Any?>.long(key: String): Long =
    (this[key] as? Number)?.toLong() ?: throw ApiError(400, "Поле $key обязательно")

fun Map<String, Any?>.int(key: String, default: Int? = null): Int =
    (this[key] as? Number)?.toInt() ?: default ?: throw ApiError(400, "Поле $key обязательно")

fun Map<String, Any?>.bool(key: String): Boolean =
    this[key] as? Boolean ?: throw ApiError(400, "Поле $key обязательно")

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.list(key: String): List<Any?> = this[key] as? List<Any?> ?: emptyList()

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): Map<String, Any?>? = this[key] as? Map<String, Any?>

class Store {
    var rootUrl = ""
    private var nextId = 1L
    fun id() = nextId++

    val accounts = LinkedHashMap<Long, Account>()
    val sessions = HashMap<String, Session>()
    val masters = LinkedHashMap<Long, Master>()
    val services = LinkedHashMap<Long, Service>()
    val studios = LinkedHashMap<Long, Studio>()
    val bindings = ArrayList<Binding>()
    val records = LinkedHashMap<Long, Record>()
    val clients = LinkedHashMap<Long, Client>()
    val profiles = LinkedHashMap<Long, Profile>()
    val photos = LinkedHashMap<Long, Photo>()
    val uploads = HashMap<Long, Upload>()
    val payments = ArrayList<Payment>()

    /** Last code sent to each phone, and phones whose code was checked, until when (ms). */
    val codes = HashMap<String, Int>()
    val checkedPhones = HashMap<String, Long>()

    val config = linkedMapOf<String, Any?>(
        "id" to 1L, "latestVersion" to 1, "helpNumber" to "+996555000000",
        "video1" to "guide-video-1", "video2" to "guide-video-2", "intervals" to listOf(15, 30, 45, 60, 90, 120)
    )

    fun accountByPhone(phone: String) = accounts.values.find { it.phone == normPhone(phone) }

    fun openSession(accountId: Long, actingMasterId: Long? = null): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(token, accountId, actingMasterId)
        return token
    }

    fun sendCode(phone: String) {
        val code = Random.nextInt(1000, 10000)
        codes[phone] = code
        println("SMS to $phone: $code")
    }

    /** Takes the code sent to [phone]: true and used up when it matches. */
    fun takeCode(phone: String, code: Int): Boolean {
        if (codes[phone] != code) return false
        codes.remove(phone)
        return true
    }

    fun newMaster(account: Account, author: String, start: Int, end: Int, interval: Int): Master {
        val m = Master(id(), account.id, author)
        m.schedule.putAll(
            linkedMapOf(
                "id" to id(), "startDayTime" to start, "endDayTime" to end, "startVacationEpoch" to 0L,
                "endVacationEpoch" to 0L, "interval" to interval, "specificOffDays" to emptyList<Long>(),
                "offDays" to emptyList<Int>(), "workdays" to null, "lunchStart" to 0, "lunchEnd" to 0
            )
        )
        masters[m.id] = m
        account.masterId = m.id
        account.role = "MASTER"
        return m
    }

    fun bindingOf(masterId: Long) = bindings.find { it.masterId == masterId && it.status == "ACTIVE" }

    /** Masters of a studio share its owner's membership; the others have their own. */
    fun membership(account: Account): Map<String, Any?> {
        val owner = account.masterId?.let { bindingOf(it) }?.let { accounts[studios[it.studioId]!!.accountId] } ?: account
        // The trial runs out at its end; nothing here makes an account Pro (payments kept here are only listed).
        return linkedMapOf(
            "isTrial" to (System.currentTimeMillis() < owner.trialEnd), "trialStart" to owner.trialStart,
            "trialEnd" to owner.trialEnd, "isProAccount" to false,
            "membershipPlan" to mapOf("name" to "ALL", "price" to 0),
            "subscriptionPeriodStart" to 0L, "subscriptionPeriodEnd" to 0L
        )
    }

    fun masterJson(m: Master, token: String = ""): Map<String, Any?> {
        val a = accounts[m.accountId]!!
        val binding = bindingOf(m.id)
        return linkedMapOf(
            "id" to m.id, "phoneNumber" to a.phone, "fullName" to a.fullName, "address" to m.address,
            "instagram" to m.instagram, "isSmsOn" to m.smsOn,
            "permissions" to (binding?.permissions ?: Binding(0, 0).permissions),
            "pushSetting" to m.push, "schedule" to m.schedule,
            "cashback" to mapOf("percent" to m.cashbackPercent, "state" to m.cashbackOn),
            "studioId" to (binding?.studioId ?: -1L), "author" to m.author, "isStudioMember" to (binding != null),
            "membership" to membership(a), "token" to token,
            "masterServices" to m.specialities.map { specialityJson(m, it) }
        )
    }

    fun specialityJson(m: Master, specId: Long) = linkedMapOf(
        "id" to specId, "masterId" to m.id, "name" to Catalogue.speciality(specId).name,
        "childs" to services.values.filter { it.masterId == m.id && it.specialityId == specId }.map { serviceJson(it) }
    )

    fun serviceJson(s: Service) = linkedMapOf(
        "id" to s.id, "specialityId" to s.specialityId, "masterId" to s.masterId, "name" to s.name,
        "cost" to s.cost, "costFrom" to s.costFrom, "costTo" to s.costTo, "costType" to s.costType,
        "duration" to s.duration
    )

    fun userJson(a: Account) = linkedMapOf(
        "id" to a.id, "fullName" to a.fullName, "phoneNumber" to a.phone, "role" to a.role,
        "status" to if (a.verified) "VERIFIED" else "UNVERIFIED",
        "master" to if (a.role == "MASTER") a.masterId?.let { masterJson(masters[it]!!) } else null
    )

    /** The token a studio uses to act for one of its masters; a new one once the old is gone. */
    fun studioToken(b: Binding): String {
        val old = b.token
        if (old != null && sessions.containsKey(old)) return old
        return openSession(masters[b.masterId]!!.accountId, b.masterId).also { b.token = it }
    }

    fun studioJson(s: Studio): Map<String, Any?> {
        val a = accounts[s.accountId]!!
        return linkedMapOf(
            "id" to s.id, "token" to "", "phoneNumber" to a.phone, "password" to "", "name" to s.name,
            "address" to s.address, "instagram" to s.instagram, "isSmsOn" to s.smsOn, "membership" to membership(a),
            "masters" to bindings.filter { it.studioId == s.id && it.status == "ACTIVE" }
                .map { masterJson(masters[it.masterId]!!, studioToken(it)) }
        )
    }

    fun studioMasterJson(b: Binding): Map<String, Any?> {
        val a = accounts[masters[b.masterId]!!.accountId]!!
        return linkedMapOf(
            "masterId" to b.masterId, "studioId" to b.studioId, "masterName" to a.fullName,
            "phoneNumber" to a.phone, "status" to b.status, "permissions" to b.permissions
        )
    }

    fun recordJson(r: Record, showPhone: Boolean) = linkedMapOf(
        "id" to r.id, "masterID" to r.masterId, "amount" to r.amount, "amountFrom" to r.amount,
        "amountTo" to r.amount, "amountType" to "FIXED", "userName" to r.userName,
        "userPhone" to if (showPhone) r.userPhone else "", "startDate" to dateOut(r.start),
        "endDate" to dateOut(r.end), "isMock" to r.isMock, "isOnline" to false, "customerId" to r.customerId,
        "duration" to r.duration, "description" to r.description, "services" to r.services
    )

    fun clientJson(c: Client, showPhone: Boolean) = linkedMapOf(
        "id" to c.id, "masterId" to c.masterId, "fullName" to c.fullName,
        "phoneNumber" to if (showPhone) c.phone else "",
        "appointments" to records.values.filter { it.customerId == c.id && !it.isMock }.sortedBy { it.start }.map {
            linkedMapOf(
                "id" to it.id, "amount" to it.amount, "description" to it.description,
                "startDate" to dateOut(it.start), "services" to it.services
            )
        }
    )

    fun photoJson(p: Photo) = linkedMapOf(
        "id" to p.id, "profileId" to p.profileId, "masterId" to p.masterId, "specialityId" to p.specialityId,
        "url" to p.url, "status" to p.status, "labels" to p.labels, "isMain" to p.isMain
    )

    fun profileJson(p: Profile): Map<String, Any?> {
        val m = masters[p.masterId]!!
        return linkedMapOf(
            "id" to p.id, "masterId" to p.masterId, "fullName" to accounts[m.accountId]!!.fullName,
            "avatar" to p.avatar, "address" to m.address, "averageGrade" to "0.0", "viewCount" to 0,
            "about" to p.about, "materials" to p.materials, "experience" to p.experience,
            "latitude" to p.latitude, "longitude" to p.longitude, "status" to p.status,
            "photos" to photos.values.filter { it.profileId == p.id }.map { photoJson(it) }
        )
    }

    /** Pages outside the API: uploaded files and booking pages. Body to content type. */
    fun page(path: String): Pair<ByteArray, String>? {
        val parts = path.trim('/').split('/')
        if (parts.size == 2 && parts[0] == "files") {
            val u = uploads[parts[1].substringBefore('.').toLongOrNull()] ?: return null
            return u.bytes to u.type
        }
        if (parts.size == 3 && parts[0] == "booking") {
            val id = parts[2].toLongOrNull()
            val masterIds = when (parts[1]) {
                "master" -> listOfNotNull(masters[id]?.id)
                "studio" -> bindings.filter { it.studioId == id && it.status == "ACTIVE" }.map { it.masterId }
                else -> emptyList()
            }
            if (masterIds.isEmpty()) return null
            val html = StringBuilder("<html><body>")
            for (mId in masterIds) {
                val m = masters[mId]!!
                html.append("<h2>").append(accounts[m.accountId]!!.fullName).append("</h2><ul>")
                services.values.filter { it.masterId == mId }.forEach { html.append("<li>").append(it.name).append("</li>") }
                html.append("</ul>")
            }
            return html.append("</body></html>").toString().toByteArray() to "text/html; charset=utf-8"
        }
        return null
    }
}
