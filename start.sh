#!/bin/sh
# The start command: runs the app from its launcher (com.zalravo.cargo_owner.splash.MainActivity) under
# Robolectric, with the backend stand-in, after `mvn -B clean verify` (or `mvn -B -DskipTests verify`) has built it.
# Steps come as arguments (one step each), or else one a line on stdin:
#   dump | click <id or text> | type <id> <text> | text <id> | back | quit
# Each screen is printed, and drawn to app/target/start/screen-N.png where Robolectric's native graphics can.
# START_LOCATION=<latitude>,<longitude> sets where the device stands, START_PLACE=<province>,<city>,<district>,<street>
# the place its geocoder names there (the defaults are in StartSession).
cd "$(dirname "$0")/app" || exit 1
if [ ! -f target/test-classpath.txt ] || [ ! -d target/test-classes ]; then
    echo "build first: mvn -B -DskipTests verify" >&2
    exit 1
fi
exec java -Xmx3g -Xss8m -Drobolectric.usePreinstrumentedJars=false -Dstart.png=target/start ${START_LOCATION:+-Dstart.location=$START_LOCATION} \
    ${START_PLACE:+-Dstart.place=$START_PLACE} \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    com.zalravo.cargo_owner.StartSession "$@"
