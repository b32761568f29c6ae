/*
 * Stand-in for XUpdate's PromptEntity (com.github.xuexiangjys:XUpdate, not served here): the
 * dialog look the library would pass to a prompter. The app draws its own dialog and reads none.
 */
package com.xuexiang.xupdate.entity

/**
 * Empty, unlike XUpdate's, which holds settings.
 */
class PromptEntity
