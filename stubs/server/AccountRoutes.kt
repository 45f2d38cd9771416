// Stand-in backend: sign-up, sign-in, one-time codes, password and phone changes, the account
// (v2/secure/accounts/me), finishing registration as a master or a studio, FCM token, config.
// Part of the stand-in server.
package stubs.server

import java.util.concurrent.TimeUnit

private fun checkName(name: String): String {
    if (name.trim().length < 3) throw ApiError(400, "Имя слишком короткое")
    return name.trim()
}

private fun checkPassword(password: String): String {
    if (password.length < 4) throw ApiError(400, "Пароль слишком короткий")
    return password
}

fun checkDayTime(start: Int, end: Int) {
    if (start < 0 || end > 24 * 60 || start >= end) throw ApiError(400, "Время начала должно быть раньше времени конца")
}

private fun tokenJson(token: String) = mapOf("token" to token, "refreshToken" to token)

fun accountRoutes(server: StandInServer) = with(server) {
    route("GET", "v1/mobile/config/android", Auth.NONE) { it.store.config }

    route("POST", "v1/auth/sign-up", Auth.NONE) { c ->
        val phone = checkPhone(c.body.str("phoneNumber"))
        val name = checkName(c.body.str("fullName"))
        val password = checkPassword(c.body.str("password"))
        var account = c.store.accountByPhone(phone)
        if (account != null && account.role != "BASIC") throw ApiError(400, "Номер уже зарегистрирован")
        if (account == null) {
            account = Account(c.store.id(), phone, password, name)
            c.store.accounts[account.id] = account
        }
        // An unfinished registration may start over with the same number.
        account.fullName = name
        account.password = password
        c.store.sendCode(phone)
        tokenJson(c.store.openSession(account.id))
    }

    route("POST", "v1/auth/sign-in", Auth.NONE) { c ->
        val account = c.store.accountByPhone(c.body.str("username"))
        if (account == null || account.password != c.body.str("password")) {
            throw ApiError(400, "Неверный номер или пароль")
        }
        tokenJson(c.store.openSession(account.id))
    }

    route("POST", "v1/secure/verification-code/verify", Auth.ANY) { c ->
        if (!c.store.takeCode(c.account.phone, c.body.int("code"))) throw ApiError(400, "Неверный код")
        c.account.verified = true
        emptyMap<String, Any>()
    }

    route("POST", "v1/secure/verification-code/resend", Auth.ANY) { c ->
        if (c.account.verified) throw ApiError(400, "Номер уже подтверждён")
        c.store.sendCode(c.account.phone)
        emptyMap<String, Any>()
    }

    route("POST", "v1/otp/send", Auth.NONE) { c ->
        c.store.sendCode(checkPhone(c.body.str("phone")))
        emptyMap<String, Any>()
    }

    route("POST", "v1/otp/existing-number/send", Auth.NONE) { c ->
        val account = c.store.accountByPhone(checkPhone(c.body.str("phone")))
            ?: throw ApiError(404, "Аккаунт с таким номером не найден")
        c.store.sendCode(account.phone)
        emptyMap<String, Any>()
    }

    route("POST", "v1/otp/check", Auth.NONE) { c ->
        val phone = normPhone(c.body.str("phone"))
        val correct = c.store.takeCode(phone, c.body.int("otp"))
        // A checked number may then be given a new account or a new password, for a while.
        if (correct) c.store.checkedPhones[phone] = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15)
        mapOf("correct" to correct)
    }

    route("POST", "v1/accounts/check", Auth.NONE) { c ->
        mapOf("exists" to (c.store.accountByPhone(c.body.str("phoneNumber")) != null))
    }

    route("POST", "v1/accounts/change-password", Auth.NONE) { c ->
        val phone = normPhone(c.body.str("phone"))
        val account = c.store.accountByPhone(phone) ?: throw ApiError(404, "Аккаунт с таким номером не найден")
        val password = checkPassword(c.body.str("newPassword"))
        if ((c.store.checkedPhones[phone] ?: 0) < System.currentTimeMillis()) {
            throw ApiError(403, "Номер не подтверждён кодом")
        }
        c.store.checkedPhones.remove(phone)
        account.password = password
        c.store.sessions.values.removeIf { it.accountId == account.id }
        emptyMap<String, Any>()
    }

    route("PUT", "v1/secure/accounts/phone-number", Auth.ANY) { c ->
        val phone = checkPhone(c.body.str("phone"))
        if (c.store.accountByPhone(phone) != null) throw ApiError(400, "Этот номер уже занят")
        if (!c.store.takeCode(phone, c.body.int("otp"))) throw ApiError(400, "Неверный код")
        c.account.phone = phone
        emptyMap<String, Any>()
    }

    route("PUT", "v1/secure/accounts/settings/fcm-token", Auth.ANY) { c ->
        c.account.fcmToken = c.body.values.filterIsInstance<String>().firstOrNull()
            ?: throw ApiError(400, "Токен обязателен")
        emptyMap<String, Any>()
    }

    route("GET", "v2/secure/accounts/me", Auth.ANY) { c -> c.store.userJson(c.account) }

    route("POST", "v2/secure/masters", Auth.ANY) { c ->
        val account = c.account
        if (!account.verified) throw ApiError(403, "Номер не подтверждён")
        if (account.role != "BASIC") throw ApiError(400, "Регистрация уже завершена")
        val start = c.body.int("startDayTime", 540)
        val end = c.body.int("endDayTime", 1080)
        checkDayTime(start, end)
        val master = c.store.newMaster(account, "MASTER", start, end, c.body.int("interval", 30))
        master.address = c.body.optStr("address")
        master.instagram = c.body.optStr("instagram")
        mapOf("id" to master.id, "address" to master.address, "instagram" to master.instagram)
    }

    route("POST", "v1/secure/studios", Auth.ANY) { c ->
        val account = c.account
        if (!account.verified) throw ApiError(403, "Номер не подтверждён")
        if (account.role != "BASIC") throw ApiError(400, "Регистрация уже завершена")
        val studio = Studio(
            c.store.id(), account.id, checkName(c.body.str("name")), c.body.optStr("address"), c.body.optStr("instagram")
        )
        c.store.studios[studio.id] = studio
        account.studioId = studio.id
        account.role = "STUDIO"
        mapOf("id" to studio.id, "address" to studio.address, "instagram" to studio.instagram)
    }
}
