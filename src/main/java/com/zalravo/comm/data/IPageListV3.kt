/*
 * Generic interface with no members, parameterized only by element type E.
 */
package com.zalravo.comm.data

interface IPageListV3<E>
