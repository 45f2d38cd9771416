/*
 * DSL marker that restricts implicit receivers inside payment dialog builder blocks.
 */
package kg.beeline.masters.dialogs.payment

@DslMarker
annotation class PaymentMethodDialogMarker
