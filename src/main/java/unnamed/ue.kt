package unnamed

object ue {

    @JvmField
    val a: z9 = y9.a()

    @JvmField
    val b: z9 = hb0.a

    @JvmField
    val c: z9 = ic.k.p()

    @JvmStatic
    fun a(): z9 = a

    /**
     * b() returns field c, not field b. Field b has no accessor.
     */
    @JvmStatic
    fun b(): z9 = c

    @JvmStatic
    fun c(): cu = du.b

}
