// Stand-in backend's catalogue of specialities and their services (grouped), the data behind
// v1/services/parents, v1/masters/specialities/grouped and the portfolio labels. Part of the
// stand-in server.
package stubs.server

object Catalogue {
    class Group(val name: String, val services: List<String>)
    class Spec(val id: Long, val name: String, val groups: List<Group>, val services: List<String>)

    // Ids of their own range, apart from the ids the store hands out.
    val specs = listOf(
        Spec(
            9001, "Парикмахер",
            listOf(Group("Стрижки", listOf("Женская стрижка", "Мужская стрижка", "Детская стрижка")),
                Group("Окрашивание", listOf("Окрашивание в один тон", "Мелирование"))),
            listOf("Укладка")
        ),
        Spec(
            9002, "Мастер маникюра",
            listOf(Group("Маникюр", listOf("Классический маникюр", "Аппаратный маникюр")),
                Group("Покрытие", listOf("Гель-лак", "Дизайн ногтей"))),
            listOf("Педикюр")
        ),
        Spec(9003, "Визажист", emptyList(), listOf("Дневной макияж", "Вечерний макияж", "Свадебный макияж")),
        Spec(9004, "Массажист", listOf(Group("Массаж", listOf("Классический массаж", "Массаж спины"))), emptyList())
    )

    fun speciality(id: Long) = specs.find { it.id == id } ?: throw ApiError(404, "Специальность не найдена")

    fun serviceNames(spec: Spec) = spec.groups.flatMap { it.services } + spec.services

    private val serviceIds = specs.flatMap { serviceNames(it) }.withIndex().associate { it.value to 9101L + it.index }

    private fun service(name: String) = linkedMapOf<String, Any?>("id" to serviceIds[name], "name" to name)

    /** As Speciality: the catalogue's services under "childs". */
    fun parentsJson() = specs.map { s ->
        linkedMapOf("id" to s.id, "name" to s.name, "childs" to serviceNames(s).map {
            service(it) + mapOf("specialityId" to s.id, "costType" to "FREE")
        })
    }

    /** As SpecialityGrouped. */
    fun groupedJson() = specs.map { s ->
        linkedMapOf(
            "id" to s.id, "name" to s.name,
            "groups" to s.groups.map { g -> linkedMapOf("name" to g.name, "services" to g.services.map { service(it) }) },
            "services" to s.services.map { service(it) }
        )
    }
}
