// Stand-in backend: a master's records (appointments and breaks), the clients taken from them,
// and the blacklist. A studio's master acting on their own is held to the studio's permissions.
// Part of the stand-in server.
package stubs.server

private val EMPTY = emptyMap<String, Any>()

/** A master bound to a studio and acting on their own may do only what the studio allows. */
private fun allowed(c: Call, permission: String): Boolean {
    if (c.session!!.actingMasterId != null) return true
    return c.store.bindingOf(c.master.id)?.permissions?.get(permission) != false
}

private fun require(c: Call, permission: String) {
    if (!allowed(c, permission)) throw ApiError(403, "Студия не разрешила это действие")
}

private fun ownRecord(c: Call, id: Long) =
    c.store.records[id]?.takeIf { it.masterId == c.master.id } ?: throw ApiError(404, "Запись не найдена")

private fun ownClient(c: Call, id: Long, blocked: Boolean) =
    c.store.clients[id]?.takeIf { it.masterId == c.master.id && it.blocked == blocked }
        ?: throw ApiError(404, "Клиент не найден")

private fun checkFree(c: Call, start: Long, end: Long, except: Long) {
    if (end <= start) throw ApiError(400, "Конец записи должен быть позже начала")
    val taken = c.store.records.values.any {
        it.masterId == c.master.id && it.id != except && it.start < end && start < it.end
    }
    if (taken) throw ApiError(409, "Это время уже занято")
}

private fun clientFor(c: Call, name: String, phone: String): Client {
    val p = normPhone(phone)
    val client = c.store.clients.values.find { it.masterId == c.master.id && it.phone == p }
        ?: Client(c.store.id(), c.master.id, name, p).also { c.store.clients[it.id] = it }
    if (name.isNotBlank()) client.fullName = name
    return client
}

/** Fills [r] from a RecordDto body; the end follows from the duration when it is not given. */
private fun Record.fill(c: Call) {
    val b = c.body
    val name = b.optStr("userName").trim()
    if (name.isEmpty()) throw ApiError(400, "Имя клиента обязательно")
    val ids = b.list("serviceIds").map { (it as Number).toLong() }
    if (ids.isEmpty()) throw ApiError(400, "Выберите услуги")
    val names = ids.map { id ->
        c.store.services[id]?.takeIf { it.masterId == c.master.id }?.name ?: throw ApiError(400, "Услуга не найдена")
    }
    val amount = b.int("amount", 0)
    if (amount < 0) throw ApiError(400, "Неверная стоимость")
    val start = dateIn(b["startDate"])
    val minutes = b.int("duration", 0)
    val end = if (b["endDate"] != null) dateIn(b["endDate"]) else start + minutes * 60L
    checkFree(c, start, end, id)
    // A master who may not see numbers sends back the blank one they were shown: keep the stored one.
    val phone = b.optStr("userPhone").ifBlank { if (allowed(c, "canViewNumber")) "" else userPhone }
    this.start = start
    this.end = end
    duration = ((end - start) / 60).toInt()
    this.amount = amount
    userName = name
    userPhone = normPhone(phone)
    description = b.optStr("description")
    services = names
}

/** Links the record to its client (found or added by phone) and counts its cashback points. */
private fun Record.link(c: Call) {
    customerId = if (userPhone.isEmpty()) 0 else clientFor(c, userName, userPhone).id
    val m = c.master
    points = if (m.cashbackOn && customerId > 0) amount * m.cashbackPercent / 100 else 0
}

fun recordRoutes(server: StandInServer) = with(server) {
    fun records(c: Call, from: Long, to: Long): Any {
        if (c.param("id") != c.master.id) throw ApiError(403, "Нет доступа к записям этого мастера")
        val show = allowed(c, "canViewNumber")
        return c.store.records.values.filter { it.masterId == c.master.id && it.start in from..to }
            .sortedBy { it.start }.map { c.store.recordJson(it, show) }
    }

    route("GET", "v1/secure/masters/{id}/appointments/start-date", Auth.MASTER) { c ->
        records(c, c.queryLong("fromInMilli") / 1000, c.queryLong("toInMilli") / 1000)
    }

    route("GET", "v1/secure/masters/{id}/appointments", Auth.MASTER) { c -> records(c, Long.MIN_VALUE, Long.MAX_VALUE) }

    route("GET", "v1/secure/masters/appointments/{id}", Auth.MASTER) { c ->
        c.store.recordJson(ownRecord(c, c.param("id")), allowed(c, "canViewNumber"))
    }

    route("POST", "v1/secure/masters/appointments", Auth.MASTER) { c ->
        require(c, "canCreateAppointment")
        val r = Record(c.store.id(), c.master.id).apply { fill(c); link(c) }
        c.store.records[r.id] = r
        EMPTY
    }

    route("PUT", "v1/secure/masters/appointments/{id}", Auth.MASTER) { c ->
        val old = ownRecord(c, c.param("id"))
        val r = Record(old.id, old.masterId).apply { userPhone = old.userPhone; fill(c) }
        if (r.start != old.start || r.end != old.end) require(c, "canMoveAppointment")
        if (r.userName != old.userName || r.userPhone != old.userPhone || r.services != old.services ||
            r.amount != old.amount || r.description != old.description
        ) require(c, "canEditAppointment")
        r.link(c)
        c.store.records[r.id] = r
        EMPTY
    }

    route("DELETE", "v1/secure/masters/appointments/{id}", Auth.MASTER) { c ->
        val r = ownRecord(c, c.param("id"))
        require(c, "canEditAppointment")
        c.store.records.remove(r.id)
        EMPTY
    }

    route("POST", "v1/secure/masters/appointments/mock", Auth.MASTER) { c ->
        require(c, "canCreateAppointment")
        val start = dateIn(c.body["startDate"])
        val end = if (c.body["endDate"] != null) dateIn(c.body["endDate"]) else start + c.body.int("duration") * 60L
        checkFree(c, start, end, 0)
        val r = Record(c.store.id(), c.master.id).apply {
            this.start = start
            this.end = end
            duration = ((end - start) / 60).toInt()
            isMock = true
        }
        c.store.records[r.id] = r
        c.store.recordJson(r, true)
    }

    fun clients(c: Call, blocked: Boolean): Any {
        val show = allowed(c, "canViewNumber")
        return c.store.clients.values.filter { it.masterId == c.master.id && it.blocked == blocked }
            .map { c.store.clientJson(it, show) }
    }

    route("GET", "v1/secure/masters/clients", Auth.MASTER) { c -> clients(c, false) }

    route("GET", "v1/secure/masters/clients/blacklisted", Auth.MASTER) { c -> clients(c, true) }

    route("GET", "v1/secure/masters/clients/{id}", Auth.MASTER) { c ->
        c.store.clientJson(ownClient(c, c.param("id"), false), allowed(c, "canViewNumber"))
    }

    route("GET", "v1/secure/masters/clients/blacklisted/{id}", Auth.MASTER) { c ->
        c.store.clientJson(ownClient(c, c.param("id"), true), allowed(c, "canViewNumber"))
    }

    route("POST", "v1/secure/masters/clients/blacklisted", Auth.MASTER) { c ->
        val id = (c.body["id"] as? Number)?.toLong() ?: 0L
        val client = c.store.clients[id]?.takeIf { it.masterId == c.master.id } ?: run {
            val name = c.body.optStr("fullName").trim()
            if (name.isEmpty()) throw ApiError(400, "Имя обязательно")
            clientFor(c, name, checkPhone(c.body.optStr("phoneNumber")))
        }
        client.blocked = true
        c.store.clientJson(client, allowed(c, "canViewNumber"))
    }

    route("DELETE", "v1/secure/masters/clients/blacklisted/{id}", Auth.MASTER) { c ->
        ownClient(c, c.param("id"), true).blocked = false
        EMPTY
    }
}
