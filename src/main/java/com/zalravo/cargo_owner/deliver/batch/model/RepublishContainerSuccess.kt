/*
 * An empty class with no members; it carries no data beyond its type.
 */
package com.zalravo.cargo_owner.deliver.batch.model

class RepublishContainerSuccess
