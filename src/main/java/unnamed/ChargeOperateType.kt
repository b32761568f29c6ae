package unnamed

/** The charge operations of 0x000F (start with password, appoint, cancel, stop): ChargeType2. */
typealias ChargeOperateType = ChargeType2
