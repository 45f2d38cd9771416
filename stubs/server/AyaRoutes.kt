// Stand-in backend: the master's portfolio profile and its photos, the labels of a speciality, and
// image uploads (kept in memory and served back under /files/). Published profiles and photos wait
// as PENDING, as for a moderator. Part of the stand-in server.
package stubs.server

private val EMPTY = emptyMap<String, Any>()

private fun profile(c: Call) =
    c.store.profiles.values.find { it.masterId == c.master.id } ?: throw ApiError(404, "Профиль не найден")

private fun ownProfile(c: Call) = profile(c).also {
    if (it.id != c.param("profileId")) throw ApiError(404, "Профиль не найден")
}

private fun ownPhoto(c: Call) = c.store.photos[c.param("photoId")]?.takeIf { it.profileId == ownProfile(c).id }
    ?: throw ApiError(404, "Фото не найдено")

/** A photo is the main one of its speciality when it carries the speciality's name as a label. */
private fun Photo.setLabels(c: Call, labels: List<String>) {
    val main = Catalogue.speciality(specialityId).name
    if (main in labels) {
        c.store.photos.values.filter { it.profileId == profileId && it.specialityId == specialityId && it !== this }
            .forEach { it.labels.remove(main); it.isMain = false }
    }
    this.labels = labels.distinct().toMutableList()
    isMain = main in labels
}

private fun addPhoto(c: Call, p: Profile, item: Map<String, Any?>): Photo {
    val url = item["url"] as? String
    if (url.isNullOrBlank()) throw ApiError(400, "Фото не загружено")
    val specId = item.long("specialityId")
    if (specId !in c.master.specialities) throw ApiError(400, "Специальность не выбрана")
    val photo = Photo(c.store.id(), p.id, p.masterId, specId, url)
    photo.setLabels(c, item.list("labels").map { it.toString() })
    c.store.photos[photo.id] = photo
    return photo
}

private fun Profile.fill(b: Map<String, Any?>) {
    avatar = b["avatar"] as? String
    about = b.optStr("about")
    materials = b.optStr("materials")
    experience = b.int("experience", 0)
    latitude = (b["latitude"] as? Number)?.toDouble() ?: 0.0
    longitude = (b["longitude"] as? Number)?.toDouble() ?: 0.0
}

/** Parts a multipart body; the first part's bytes and type. */
private fun firstPart(c: Call): Upload {
    val type = c.exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val boundary = type.substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) throw ApiError(400, "Ожидался multipart")
    val text = String(c.bytes, Charsets.ISO_8859_1)
    val start = text.indexOf("--$boundary")
    val headersEnd = text.indexOf("\r\n\r\n", start)
    val end = text.indexOf("\r\n--$boundary", headersEnd)
    if (start < 0 || headersEnd < 0 || end < 0) throw ApiError(400, "Файл не найден в запросе")
    val partType = text.substring(start, headersEnd).lines()
        .find { it.startsWith("Content-Type:", true) }?.substringAfter(':')?.trim() ?: "image/jpeg"
    val bytes = c.bytes.copyOfRange(headersEnd + 4, end)
    if (bytes.isEmpty()) throw ApiError(400, "Пустой файл")
    return Upload(bytes, partType)
}

fun ayaRoutes(server: StandInServer) = with(server) {
    route("POST", "v1/secure/multipart/file/upload/byte", Auth.ANY) { c ->
        val id = c.store.id()
        c.store.uploads[id] = firstPart(c)
        mapOf("url" to "${c.store.rootUrl}files/$id.jpg")
    }

    route("GET", "v1/secure/masters/aya", Auth.MASTER) { c -> c.store.profileJson(profile(c)) }

    route("POST", "v1/secure/masters/aya", Auth.MASTER) { c ->
        val b = c.body
        val m = c.master
        val missing = ArrayList<String>()
        if (c.store.accounts[m.accountId]!!.fullName.isBlank()) missing.add("имя")
        if (m.address.isBlank()) missing.add("адрес")
        if ((b["avatar"] as? String).isNullOrBlank()) missing.add("фото профиля")
        if (b.optStr("about").isBlank()) missing.add("о себе")
        if (b.optStr("materials").isBlank()) missing.add("материалы")
        if (b.int("experience", 0) <= 0) missing.add("опыт")
        @Suppress("UNCHECKED_CAST")
        val photos = b.list("photos").map { it as Map<String, Any?> }
        val withPhoto = photos.map { (it["specialityId"] as? Number)?.toLong() }
        if (m.specialities.isEmpty() || m.specialities.any { it !in withPhoto }) missing.add("фото специальностей")
        if (missing.isNotEmpty()) throw ApiError(400, "Заполните: " + missing.joinToString(", "))
        val p = c.store.profiles.values.find { it.masterId == m.id }
            ?: Profile(c.store.id(), m.id).also { c.store.profiles[it.id] = it }
        p.fill(b)
        p.status = "PENDING"
        c.store.photos.values.removeIf { it.profileId == p.id }
        photos.forEach { addPhoto(c, p, it) }
        c.store.profileJson(p)
    }

    route("PUT", "v1/secure/masters/aya/{profileId}", Auth.MASTER) { c ->
        val p = ownProfile(c)
        p.fill(c.body)
        c.store.profileJson(p)
    }

    route("GET", "v1/secure/masters/aya/labels/{specialityId}", Auth.MASTER) { c ->
        Catalogue.serviceNames(Catalogue.speciality(c.param("specialityId"))).map { mapOf("name" to it) }
    }

    route("POST", "v1/secure/masters/aya/{profileId}/photos", Auth.MASTER) { c ->
        c.store.photoJson(addPhoto(c, ownProfile(c), c.body))
    }

    route("PUT", "v1/secure/masters/aya/{profileId}/photos", Auth.MASTER) { c ->
        val p = ownProfile(c)
        val photo = c.store.photos[c.body.long("id")]?.takeIf { it.profileId == p.id }
            ?: throw ApiError(404, "Фото не найдено")
        photo.setLabels(c, c.body.list("labels").map { it.toString() })
        c.store.photoJson(photo)
    }

    route("PUT", "v1/secure/masters/aya/{profileId}/photos/{photoId}", Auth.MASTER) { c ->
        val photo = ownPhoto(c)
        photo.setLabels(c, photo.labels + Catalogue.speciality(photo.specialityId).name)
        c.store.photoJson(photo)
    }

    route("DELETE", "v1/secure/masters/aya/{profileId}/photos/{photoId}", Auth.MASTER) { c ->
        c.store.photos.remove(ownPhoto(c).id)
        EMPTY
    }
}
