#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies for Maven.

Why: Maven puts no AAR on a class path, and many AAR POMs (all KMP "-android"
artifacts, material, hilt-android, glide, androidx.test) name their AAR
dependencies without <type>aar</type>, so Maven looks for a .jar that does not
exist and the build fails.  This tool walks the AAR POMs itself (Gradle-like:
highest requested version wins, pins override) and prints a flat <dependencies>
block: every AAR with <type>aar</type> and a wildcard exclusion, every plain jar
that an AAR needs as a normal dependency (Maven resolves the jars' own
transitive dependencies as usual).

Usage: tools/android-deps.py android-deps.txt [pom.xml]   (with pom.xml: rewrites its generated block)
  android-deps.txt lines:
    main  group:artifact:version     # a library the app uses
    test  group:artifact:version     # a test-only library
    pin   group:artifact:version     # force this version wherever it appears
    skip  group:artifact             # drop this node (and what only it brings)
Missing POMs are fetched with `mvn dependency:get` (POM only).
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", q), 1)
            out.append((rank, int(re.sub(r"\D", "", q) or 0), q))
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        raise SystemExit(f"cannot fetch POM {g}:{a}:{v} (not served at that version?)")
    return p


_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    root = ET.parse(fetch_pom(g, a, v)).getroot()
    t = lambda el, name: (el.findtext(NS + name) or "").strip()
    props = {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = read_pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        props.update(pp["props"])
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    props["project.version"] = v
    props["project.groupId"] = g
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dv = sub(t(d, "version"))
            dv = re.sub(r"^\[([^,\]]+)\]$", r"\1", dv)           # [1.2.3] -> 1.2.3
            dv = re.sub(r"^[\[(]([^,]+),.*$", r"\1", dv)          # [1.0,2.0) -> 1.0
            deps.append(dict(g=sub(t(d, "groupId")), a=sub(t(d, "artifactId")), v=dv,
                             scope=t(d, "scope") or "compile", optional=t(d, "optional") == "true",
                             classifier=t(d, "classifier")))
    info = dict(packaging=t(root, "packaging") or "jar", deps=deps, props=props)
    _cache[key] = info
    return info


def main(spec):
    seeds, pins, skips = [], {}, set()
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        if kind == "skip":
            skips.add(coord)
            continue
        g, a, v = coord.split(":")
        if kind == "pin":
            pins[(g, a)] = v
        else:
            seeds.append((kind, g, a, v))

    def closure(kinds):
        want = {}
        todo = [(g, a, v) for k, g, a, v in seeds if k in kinds]
        # pass 1: highest version wins; pass 2 (below) re-walks with the winners only
        for _ in range(2):
            seen, stack = set(), list(todo)
            while stack:
                g, a, v = stack.pop()
                if f"{g}:{a}" in skips:
                    continue
                v = pins.get((g, a), v)
                if not v:
                    print(f"<!-- WARNING: no version for {g}:{a}; pin it -->", file=sys.stderr)
                    continue
                cur = want.get((g, a))
                if cur is None or vkey(v) > vkey(cur):
                    want[(g, a)] = v
                v = want[(g, a)]
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                info = read_pom(g, a.split("|")[0], v)
                if info["packaging"] != "aar":
                    continue                      # plain jars: Maven resolves their graph
                for d in info["deps"]:
                    if d["scope"] in ("compile", "runtime") and not d["optional"]:
                        a2 = d["a"] + ("|" + d["classifier"] if d["classifier"] else "")
                        stack.append((d["g"], a2, d["v"]))
            want = {k: v for k, v in want.items() if k in seen}
        return want

    main_set = closure({"main"})
    all_set = closure({"main", "test"})
    out = ["    <!-- BEGIN generated by tools/android-deps.py from android-deps.txt: do not edit by hand -->"]
    for scope, items in (("compile", main_set), ("test", {k: v for k, v in all_set.items() if k not in main_set})):
        for (g, a), v in sorted(items.items()):
            a, _, classifier = a.partition("|")
            typ = read_pom(g, a, v)["packaging"]
            xml = f"<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            if classifier:
                xml += f"<classifier>{classifier}</classifier>"
            if typ == "aar":
                xml += "<type>aar</type>"
            if scope == "test":
                xml += "<scope>test</scope>"
            if typ == "aar":
                xml += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            else:   # the AARs a plain jar needs are in this flat list already (named as jars in its POM)
                xml += "<exclusions><exclusion><groupId>com.google.android.gms</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            out.append(f"    <dependency>{xml}</dependency>")
    out.append("    <!-- END generated -->")
    return "\n".join(out)


if __name__ == "__main__":
    block = main(sys.argv[1])
    if len(sys.argv) > 2:                      # write into the pom between the BEGIN/END markers
        pom = open(sys.argv[2], encoding="utf-8").read()
        start = pom.index("    <!-- BEGIN generated by tools/android-deps.py")
        end = pom.index("<!-- END generated -->", start) + len("<!-- END generated -->")
        open(sys.argv[2], "w", encoding="utf-8").write(pom[:start] + block + pom[end:])
    else:
        print(block)
