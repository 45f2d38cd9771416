/*
 * Stores each model enum in a Room TEXT column as its constant name and parses it back with
 * valueOf. Each to-converter pairs with a from-converter of the same type. Reading never throws:
 * stored text that names no constant is read as a fixed default for that enum.
 */
package kg.beeline.masters.db

import androidx.room.TypeConverter
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.BindStatus
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.Member
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.Scope
import kg.beeline.masters.models.VerificationStatus

class RoomEnumConverters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromRole(role: ROLE): String {
            return role.name
        }

        @TypeConverter
        @JvmStatic
        fun toRole(role: String): ROLE {
            return try {
                ROLE.valueOf(role)
            } catch (e: Exception) {
                ROLE.BASIC
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromAutor(author: AUTHOR): String {
            return author.name
        }

        @TypeConverter
        @JvmStatic
        fun toAuthor(author: String): AUTHOR {
            return try {
                AUTHOR.valueOf(author)
            } catch (e: Exception) {
                AUTHOR.MASTER
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromVerificationStatus(verificationStatus: VerificationStatus): String {
            return verificationStatus.name
        }

        @TypeConverter
        @JvmStatic
        fun toVerificationStatus(verificationStatus: String): VerificationStatus {
            return try {
                VerificationStatus.valueOf(verificationStatus)
            } catch (e: Exception) {
                VerificationStatus.UNVERIFIED
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromScope(scope: Scope): String {
            return scope.name
        }

        @TypeConverter
        @JvmStatic
        fun toScope(scope: String): Scope {
            return try {
                Scope.valueOf(scope)
            } catch (e: Exception) {
                Scope.READ
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromCostType(costType: CostType): String {
            return costType.name
        }

        @TypeConverter
        @JvmStatic
        fun toCostType(costType: String): CostType {
            return try {
                CostType.valueOf(costType)
            } catch (e: Exception) {
                CostType.FIXED
            }
        }


        @TypeConverter
        @JvmStatic
        fun fromPublishStatus(publishStatus: PublishStatus): String {
            return publishStatus.name
        }

        @TypeConverter
        @JvmStatic
        fun toPublishStatus(publishStatus: String): PublishStatus {
            return try {
                PublishStatus.valueOf(publishStatus)
            } catch (e: Exception) {
                PublishStatus.PENDING
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromBindStatus(bindStatus: BindStatus): String {
            return bindStatus.name
        }

        @TypeConverter
        @JvmStatic
        fun toBindStatus(bindStatus: String): BindStatus {
            // Uses the same PENDING fallback name as toPublishStatus, but each converter returns
            // its own enum type.
            return try {
                BindStatus.valueOf(bindStatus)
            } catch (e: Exception) {
                BindStatus.PENDING
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromMember(member: Member): String {
            return member.name
        }

        @TypeConverter
        @JvmStatic
        fun toMember(member: String): Member {
            return try {
                Member.valueOf(member)
            } catch (e: Exception) {
                Member.ALL
            }
        }
    }
}
