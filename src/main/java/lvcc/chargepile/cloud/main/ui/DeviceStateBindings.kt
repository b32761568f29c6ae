/*
 * Gives the device-state bindings' views a second set of names through extension properties; each
 * getter returns the binding's field on every read and keeps no state of its own.
 */
package lvcc.chargepile.cloud.main.ui

import lvcc.chargepile.cloud.main.databinding.ActivityDeviceStateBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateChargeWaitBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateChargingBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateIdleBinding
import lvcc.chargepile.cloud.main.databinding.DeviceStateStartingBinding
import unnamed.ChargeType

// The device-state screen reads its bindings' views under these names.

/** The container the state layouts are swapped into. */
val ActivityDeviceStateBinding.rootLayout get() = flContent

val DeviceStateIdleBinding.state get() = tvState

val DeviceStateStartingBinding.startingStateDot get() = tvStartingStateDot

/**
 * The charging aliases drop the tv prefix of the field they read; for example, voltage returns
 * tvVoltage.
 */
val DeviceStateChargingBinding.stopCharge get() = tvStopCharge
val DeviceStateChargingBinding.chargedCapacity get() = tvChargedCapacity
val DeviceStateChargingBinding.chargedDuration get() = tvChargedDuration
val DeviceStateChargingBinding.totalCost get() = tvTotalCost
val DeviceStateChargingBinding.voltage get() = tvVoltage
val DeviceStateChargingBinding.electricCurrent get() = tvElectricCurrent
val DeviceStateChargingBinding.chargeProgress get() = tvChargeProgress
val DeviceStateChargingBinding.power get() = tvPower

/**
 * Here the tv-prefixed name is the alias and cancelAppointment is the binding's own field.
 */
val DeviceStateChargeWaitBinding.tvCancelAppointment get() = cancelAppointment

/** The charge mode's text on the plugged-in layout's button. */
val ChargeType.description: String get() = desc
