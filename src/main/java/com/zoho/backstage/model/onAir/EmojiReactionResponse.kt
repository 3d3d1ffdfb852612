/*
 * Pairs a member with the emoji that member reacted with.
 */
package com.zoho.backstage.model.onAir

data class EmojiReactionResponse(val member: String, val emoji: String)
