// Stand-in backend: a master's settings (profile, schedule, push/SMS, cashback), specialities and
// services, booking URL, payments, statistics, customer points, and becoming a studio. Part of the
// stand-in server.
package stubs.server

import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId

private val PUSH_PATHS = mapOf(
    "daily-report" to "dailyReport", "before-20-min" to "before20Min",
    "at-online-appointment" to "atOnlineAppointment", "on-cancel" to "onCancel"
)

private val EMPTY = emptyMap<String, Any>()

private fun checkWorkTime(day: Map<String, Any?>?) {
    val start = (day?.get("start") as? Number)?.toInt() ?: return
    val end = (day["end"] as? Number)?.toInt() ?: return
    if (start != 0 || end != 0) checkDayTime(start, end)
}

private fun checkService(c: Call, item: Map<String, Any?>) {
    if (item.optStr("name").isBlank()) throw ApiError(400, "Название услуги не может быть пустым")
    if (item.long("specialityId") !in c.master.specialities) throw ApiError(400, "Специальность не выбрана")
    if (item.int("duration", 0) <= 0) throw ApiError(400, "Длительность должна быть больше нуля")
    when (item.optStr("costType")) {
        "FIXED" -> if (item.int("cost", 0) < 0) throw ApiError(400, "Неверная цена")
        "RANGE" -> if (item.int("costFrom", 0) < 0 || item.int("costTo", 0) < item.int("costFrom", 0)) {
            throw ApiError(400, "Цена «до» меньше цены «от»")
        }
        "FREE", "" -> Unit
        else -> throw ApiError(400, "Неверный тип цены")
    }
}

private fun Service.fill(item: Map<String, Any?>) {
    name = item.str("name").trim()
    costType = item.optStr("costType").ifEmpty { "FREE" }
    cost = item.int("cost", 0)
    costFrom = item.int("costFrom", 0)
    costTo = item.int("costTo", 0)
    duration = item.int("duration")
}

@Suppress("UNCHECKED_CAST")
private fun items(c: Call) = c.body.list("data").map {
    it as? Map<String, Any?> ?: throw ApiError(400, "Неверный формат услуги")
}

fun masterRoutes(server: StandInServer) = with(server) {
    route("GET", "v1/masters/specialities/grouped", Auth.NONE) { Catalogue.groupedJson() }

    route("GET", "v1/services/parents", Auth.NONE) { Catalogue.parentsJson() }

    route("GET", "v1/secure/masters/booking-url", Auth.MASTER) { c ->
        mapOf("masterId" to c.master.id, "url" to "${c.store.rootUrl}booking/master/${c.master.id}")
    }

    route("GET", "v1/secure/masters/payments", Auth.MASTER) { c ->
        c.store.payments.filter { it.masterId == c.master.id }.map {
            mapOf("id" to it.id, "masterID" to it.masterId, "studioID" to it.studioId, "start_period" to it.startPeriod,
                "end_period" to it.endPeriod, "amount" to it.amount)
        }
    }

    route("POST", "v1/secure/masters/specialities", Auth.MASTER) { c ->
        val ids = c.body.list("specialityIds").map { (it as? Number)?.toLong() ?: throw ApiError(400, "Неверный id") }
        if (ids.isEmpty()) throw ApiError(400, "Выберите специальность")
        ids.forEach { Catalogue.speciality(it) }
        ids.filter { it !in c.master.specialities }.distinct().forEach { c.master.specialities.add(it) }
        EMPTY
    }

    route("DELETE", "v1/secure/masters/specialities/{id}", Auth.MASTER) { c ->
        val id = c.param("id")
        if (!c.master.specialities.remove(id)) throw ApiError(404, "Специальность не найдена")
        c.store.services.values.removeIf { it.masterId == c.master.id && it.specialityId == id }
        EMPTY
    }

    route("POST", "v2/secure/master-services/bunch", Auth.MASTER) { c ->
        val items = items(c)
        items.forEach { checkService(c, it) }
        items.forEach {
            val s = Service(c.store.id(), c.master.id, it.long("specialityId"), "").apply { fill(it) }
            c.store.services[s.id] = s
        }
        EMPTY
    }

    route("PUT", "v2/secure/master-services/bunch", Auth.MASTER) { c ->
        val items = items(c)
        val found = items.map { item ->
            checkService(c, item)
            c.store.services[item.long("id")]?.takeIf { it.masterId == c.master.id }
                ?: throw ApiError(404, "Услуга не найдена")
        }
        found.forEachIndexed { i, s -> s.fill(items[i]) }
        EMPTY
    }

    route("DELETE", "v1/secure/master-services/{id}", Auth.MASTER) { c ->
        val s = c.store.services[c.param("id")]?.takeIf { it.masterId == c.master.id }
            ?: throw ApiError(404, "Услуга не найдена")
        c.store.services.remove(s.id)
        EMPTY
    }

    route("PUT", "v1/secure/masters/cashback", Auth.MASTER) { c ->
        val percent = c.body.int("percent", 0)
        val on = c.body["state"] as? Boolean ?: false
        if (percent < 0 || percent > 100 || (on && percent == 0)) throw ApiError(400, "Неверный процент кешбэка")
        c.master.cashbackPercent = percent
        c.master.cashbackOn = on
        mapOf("percent" to percent, "state" to on)
    }

    route("PUT", "v1/secure/masters/settings/sms", Auth.MASTER) { c ->
        c.master.smsOn = c.body.bool("smsOn")
        EMPTY
    }

    for ((path, key) in PUSH_PATHS) {
        route("PUT", "v1/secure/masters/push-settings/$path", Auth.MASTER) { c ->
            c.master.push[key] = c.body.bool(key)
            c.master.push
        }
    }

    route("PUT", "v1/secure/masters/me", Auth.MASTER) { c ->
        val name = c.body.optStr("fullName").trim()
        if (name.length < 3) throw ApiError(400, "Имя слишком короткое")
        c.store.accounts[c.master.accountId]!!.fullName = name
        c.master.address = c.body.optStr("address")
        c.master.instagram = c.body.optStr("instagram")
        mapOf("id" to c.master.id, "fullName" to name, "address" to c.master.address, "instagram" to c.master.instagram)
    }

    route("PUT", "v1/secure/masters/schedules/{id}", Auth.MASTER) { c ->
        val s = c.master.schedule
        if (c.param("id") != s["id"]) throw ApiError(404, "Расписание не найдено")
        val b = c.body
        val start = b.int("startDayTime")
        val end = b.int("endDayTime")
        checkDayTime(start, end)
        if (b.int("interval") <= 0) throw ApiError(400, "Неверный интервал")
        val vStart = (b["startVacationEpoch"] as? Number)?.toLong() ?: 0L
        val vEnd = (b["endVacationEpoch"] as? Number)?.toLong() ?: 0L
        if ((vStart != 0L || vEnd != 0L) && (vStart <= 0 || vEnd < vStart)) {
            throw ApiError(400, "Конец отпуска раньше его начала")
        }
        val lunchStart = b.int("lunchStart", 0)
        val lunchEnd = b.int("lunchEnd", 0)
        if (lunchStart != 0 || lunchEnd != 0) checkDayTime(lunchStart, lunchEnd)
        val offDays = b.list("offDays").map { (it as Number).toInt() }
        if (offDays.any { it !in 1..7 }) throw ApiError(400, "Неверный день недели")
        val workdays = b.obj("workdays")
        workdays?.values?.forEach { @Suppress("UNCHECKED_CAST") checkWorkTime(it as? Map<String, Any?>) }
        s["startDayTime"] = start
        s["endDayTime"] = end
        s["interval"] = b.int("interval")
        s["startVacationEpoch"] = vStart
        s["endVacationEpoch"] = vEnd
        s["lunchStart"] = lunchStart
        s["lunchEnd"] = lunchEnd
        s["offDays"] = offDays.distinct().sorted()
        s["specificOffDays"] = b.list("specificOffDays").map { (it as Number).toLong() }.distinct().sorted()
        if (workdays != null) s["workdays"] = workdays
        s
    }

    route("PUT", "v1/secure/masters/schedules/{id}/work-days", Auth.MASTER) { c ->
        if (c.param("id") != c.master.schedule["id"]) throw ApiError(404, "Расписание не найдено")
        val days = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
        days.forEach { checkWorkTime(c.body.obj(it)) }
        c.master.schedule["workdays"] = days.associateWith { c.body.obj(it) ?: mapOf("start" to 0, "end" to 0) }
        EMPTY
    }

    route("POST", "v1/secure/masters/studios", Auth.MASTER) { c ->
        if (c.session!!.actingMasterId != null) throw ApiError(403, "Доступно только самому мастеру")
        if (c.store.bindingOf(c.master.id) != null) throw ApiError(400, "Мастер уже состоит в студии")
        val name = c.body.str("name").trim()
        if (name.length < 3) throw ApiError(400, "Название слишком короткое")
        val account = c.account
        val studio = Studio(c.store.id(), account.id, name, c.body.optStr("address"), c.body.optStr("instagram"))
        c.store.studios[studio.id] = studio
        c.store.bindings.add(Binding(studio.id, c.master.id).apply { status = "ACTIVE" })
        account.studioId = studio.id
        account.role = "STUDIO"
        EMPTY
    }

    route("GET", "v1/secure/masters/customers/{customerId}/points", Auth.MASTER) { c ->
        mapOf("points" to points(c, customer(c, c.param("customerId"))))
    }

    route("POST", "v1/secure/masters/customers/points/withdraw", Auth.MASTER) { c ->
        val client = customer(c, c.body.long("customerId"))
        val amount = c.body.int("points")
        if (amount <= 0) throw ApiError(400, "Неверное количество баллов")
        if (amount > points(c, client)) throw ApiError(400, "Недостаточно баллов")
        client.withdrawn += amount
        mapOf("customerId" to client.id, "amount" to amount, "masterId" to c.master.id)
    }

    route("GET", "v1/secure/masters/analytics/clients-costs", Auth.MASTER) { c ->
        val zone = try {
            ZoneId.of(c.query["timeZone"] ?: throw ApiError(400, "Параметр timeZone обязателен"))
        } catch (e: DateTimeException) {
            throw ApiError(400, "Неверный часовой пояс")
        }
        // The period is whole days in the zone asked: from the start of fromMilli's day to the start of toMilli's.
        fun dayStart(milli: Long) =
            Instant.ofEpochMilli(milli).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli()
        val from = dayStart(c.queryLong("fromMilli"))
        val to = dayStart(c.queryLong("toMilli"))
        // Records that start inside [from, to), breaks left out.
        val inRange = c.store.records.values.filter {
            it.masterId == c.master.id && !it.isMock && it.start * 1000 >= from && it.start * 1000 < to
        }
        val total = inRange.sumOf { it.amount }
        mapOf(
            "totalAppointments" to inRange.size,
            "totalClients" to inRange.map { if (it.customerId > 0) "c${it.customerId}" else "r${it.id}" }.distinct().size,
            "totalCostFrom" to total, "totalCostTo" to total
        )
    }
}

private fun customer(c: Call, id: Long) =
    c.store.clients[id]?.takeIf { it.masterId == c.master.id } ?: throw ApiError(404, "Клиент не найден")

/** Cashback earned on the client's records, less what was withdrawn. */
private fun points(c: Call, client: Client) =
    (c.store.records.values.filter { it.customerId == client.id }.sumOf { it.points } - client.withdrawn).coerceAtLeast(0)
