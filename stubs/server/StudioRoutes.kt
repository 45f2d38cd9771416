// Stand-in backend: a studio (v2/secure/studios/me, profile, SMS, booking URL) and its masters:
// finding a master by phone, binding with the code sent to the master, creating a master account,
// permissions and unbinding. Part of the stand-in server.
package stubs.server

private val EMPTY = emptyMap<String, Any>()

private fun studio(c: Call) = c.store.studios[c.account.studioId]!!

private fun binding(c: Call, masterId: Long) =
    c.store.bindings.find { it.studioId == studio(c).id && it.masterId == masterId }
        ?: throw ApiError(404, "Мастер не найден в студии")

fun studioRoutes(server: StandInServer) = with(server) {
    route("GET", "v2/secure/studios/me", Auth.STUDIO) { c -> c.store.studioJson(studio(c)) }

    route("GET", "v1/secure/studios/booking-url", Auth.STUDIO) { c ->
        mapOf("masterId" to 0L, "url" to "${c.store.rootUrl}booking/studio/${studio(c).id}")
    }

    route("PUT", "v1/secure/studios/settings/sms", Auth.STUDIO) { c ->
        studio(c).smsOn = c.body.bool("smsOn")
        EMPTY
    }

    route("PUT", "v1/secure/studios/me", Auth.STUDIO) { c ->
        val s = studio(c)
        val name = c.body.str("name").trim()
        if (name.length < 3) throw ApiError(400, "Название слишком короткое")
        s.name = name
        s.address = c.body.optStr("address")
        s.instagram = c.body.optStr("instagram")
        mapOf("name" to s.name, "address" to s.address, "instagram" to s.instagram)
    }

    route("GET", "v1/secure/studios/master", Auth.STUDIO) { c ->
        c.store.bindings.filter { it.studioId == studio(c).id }.map { c.store.studioMasterJson(it) }
    }

    route("POST", "v1/secure/studios/define", Auth.STUDIO) { c ->
        val phone = checkPhone(c.body.str("phoneNumber"))
        val account = c.store.accountByPhone(phone)
        if (account == null) {
            // A new number: its code lets the studio create the master's account.
            c.store.sendCode(phone)
            return@route mapOf("exists" to false, "masterId" to 0L, "masterName" to "", "phoneNumber" to phone)
        }
        val masterId = account.masterId
        if (masterId == null || account.role != "MASTER") throw ApiError(400, "Этот номер не принадлежит мастеру")
        val active = c.store.bindingOf(masterId)
        if (active != null) {
            throw ApiError(400, if (active.studioId == studio(c).id) "Мастер уже в вашей студии" else "Мастер уже состоит в другой студии")
        }
        if (c.store.bindings.none { it.studioId == studio(c).id && it.masterId == masterId }) {
            c.store.bindings.add(Binding(studio(c).id, masterId))
        }
        c.store.sendCode(account.phone)
        mapOf("exists" to true, "masterId" to masterId, "masterName" to account.fullName, "phoneNumber" to account.phone)
    }

    route("POST", "v1/secure/studios/master/bind", Auth.STUDIO) { c ->
        val b = binding(c, c.body.long("masterId"))
        if (b.status == "ACTIVE") throw ApiError(400, "Мастер уже в вашей студии")
        if (c.store.bindingOf(b.masterId) != null) throw ApiError(400, "Мастер уже состоит в другой студии")
        val phone = c.store.accounts[c.store.masters[b.masterId]!!.accountId]!!.phone
        if (!c.store.takeCode(phone, c.body.int("otp"))) throw ApiError(400, "Неверный код")
        b.status = "ACTIVE"
        EMPTY
    }

    route("POST", "v1/secure/studios/account-master", Auth.STUDIO) { c ->
        val b = c.body
        val phone = checkPhone(b.str("phoneNumber"))
        if (c.store.accountByPhone(phone) != null) throw ApiError(400, "Номер уже зарегистрирован")
        if ((c.store.checkedPhones[phone] ?: 0) < System.currentTimeMillis()) {
            throw ApiError(403, "Номер не подтверждён кодом")
        }
        val name = b.str("fullName").trim()
        if (name.length < 3) throw ApiError(400, "Имя слишком короткое")
        if (b.str("password").length < 4) throw ApiError(400, "Пароль слишком короткий")
        val start = b.int("startDayTime", 540)
        val end = b.int("endDayTime", 1080)
        checkDayTime(start, end)
        c.store.checkedPhones.remove(phone)
        val account = Account(c.store.id(), phone, b.str("password"), name).apply { verified = true }
        c.store.accounts[account.id] = account
        val master = c.store.newMaster(account, "STUDIO", start, end, b.int("interval", 30))
        val binding = Binding(studio(c).id, master.id).apply { status = "ACTIVE" }
        c.store.bindings.add(binding)
        c.store.masterJson(master, c.store.studioToken(binding))
    }

    route("DELETE", "v1/secure/studios/master/{id}", Auth.STUDIO) { c ->
        val b = binding(c, c.param("id"))
        c.store.bindings.remove(b)
        b.token?.let { c.store.sessions.remove(it) }
        EMPTY
    }

    route("POST", "v1/secure/studios/master/{id}/permissions", Auth.STUDIO) { c ->
        val b = binding(c, c.param("id"))
        if (b.status != "ACTIVE") throw ApiError(400, "Привязка мастера не подтверждена")
        for (key in b.permissions.keys) (c.body[key] as? Boolean)?.let { b.permissions[key] = it }
        EMPTY
    }
}
