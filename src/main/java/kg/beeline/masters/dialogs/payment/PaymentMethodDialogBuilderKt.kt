/*
 * DSL entry point that configures a PaymentMethodDialogBuilder and returns the built dialog.
 */
@file:JvmName("PaymentMethodDialogBuilderKt")

package kg.beeline.masters.dialogs.payment

fun paymentMethodDialog(init: PaymentMethodDialogBuilder.() -> Unit) =
    PaymentMethodDialogBuilder().apply(init).build()
