/*
 * Account kinds that each route rule checks before accepting or picking a route.
 */
package com.cydelix.mobile.android.core.presentation.routing

enum class AccountType { ANONYMOUS, USER, CUSTOMER, PREMIUM }
